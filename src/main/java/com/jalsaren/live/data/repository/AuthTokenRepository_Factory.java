/*
 * Supplies AuthTokenRepository instances through javax.inject.Provider. create wraps a provider of
 * the service manager, and each get() pulls a manager from it and builds a fresh repository
 * through newInstance, which can also be called directly.
 */
package com.jalsaren.live.data.repository;

import com.jalsaren.live.networking.RetrofitServiceManager;

import javax.inject.Provider;

public final class AuthTokenRepository_Factory implements Provider {

    private final Provider apiServiceProvider;

    private AuthTokenRepository_Factory(Provider provider) {
        this.apiServiceProvider = provider;
    }

    public static AuthTokenRepository_Factory create(Provider provider) {
        return new AuthTokenRepository_Factory(provider);
    }

    public static AuthTokenRepository newInstance(RetrofitServiceManager retrofitServiceManager) {
        return new AuthTokenRepository(retrofitServiceManager);
    }

    @Override
    public AuthTokenRepository get() {
        // The raw provider's value is cast, so a provider yielding another type fails here with
        // ClassCastException.
        return newInstance((RetrofitServiceManager) this.apiServiceProvider.get());
    }
}

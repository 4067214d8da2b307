/*
 * Produces an AuthApiServices with no Context, from an HttpLoggingInterceptor alone. The
 * interceptor is read from the one b_2 field at get() time and passed to
 * RetrofitModule.INSTANCE.provideAuthOpenClient.
 */
package com.jalsaren.live.networking.di;

import com.jalsaren.live.networking.services.AuthApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideAuthOpenClientFactory implements b_2 {
  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideAuthOpenClientFactory(
      b_2 loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public AuthApiServices get() {
    // The field's value is cast to HttpLoggingInterceptor on each call, so any other type throws
    // ClassCastException here.
    return provideAuthOpenClient((HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideAuthOpenClientFactory create(
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideAuthOpenClientFactory(loggingInterceptorProvider);
  }

  public static AuthApiServices provideAuthOpenClient(HttpLoggingInterceptor loggingInterceptor) {
    AuthApiServices services = RetrofitModule.INSTANCE.provideAuthOpenClient(loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

/*
 * Produces an AuthApiServices from a Context and an HttpLoggingInterceptor. Both are read from the
 * two b_2 fields when get() runs and handed to RetrofitModule.INSTANCE.provideAuthClient.
 */
package com.jalsaren.live.networking.di;

import android.content.Context;

import com.jalsaren.live.networking.services.AuthApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideAuthClientFactory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideAuthClientFactory(b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public AuthApiServices get() {
    // Each get() reads both fields again and calls the module again. If either field yields a
    // value of the wrong type, the cast throws ClassCastException.
    return provideAuthClient((Context) contextProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideAuthClientFactory create(b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideAuthClientFactory(contextProvider, loggingInterceptorProvider);
  }

  /**
   * Callers that already hold both values can call this directly and skip the b_2 fields; both
   * routes pass the result through t1_2.e.
   */
  public static AuthApiServices provideAuthClient(Context context,
      HttpLoggingInterceptor loggingInterceptor) {
    AuthApiServices services = RetrofitModule.INSTANCE.provideAuthClient(context, loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

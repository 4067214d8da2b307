/*
 * Produces a GameApiServices. get() reads a Context and an HttpLoggingInterceptor from the two b_2
 * fields, hands them to RetrofitModule.INSTANCE.provideGameClient, and returns the result after
 * passing it through t1_2.e.
 */
package com.jalsaren.live.networking.di;

import android.content.Context;

import com.jalsaren.live.networking.services.GameApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideGameClientFactory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideGameClientFactory(b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public GameApiServices get() {
    // Both fields are read and the module is called on every get(), so the module decides whether
    // the same service comes back each time. Wrong value types throw ClassCastException.
    return provideGameClient((Context) contextProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideGameClientFactory create(
      b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideGameClientFactory(contextProvider, loggingInterceptorProvider);
  }

  public static GameApiServices provideGameClient(Context context,
      HttpLoggingInterceptor loggingInterceptor) {
    GameApiServices services = RetrofitModule.INSTANCE.provideGameClient(context, loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

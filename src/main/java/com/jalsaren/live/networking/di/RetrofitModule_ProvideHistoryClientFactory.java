/*
 * Produces a HistoryApiServices from a Context and an HttpLoggingInterceptor taken from the two
 * b_2 fields, by way of RetrofitModule.INSTANCE.provideHistoryClient.
 */
package com.jalsaren.live.networking.di;

import android.content.Context;

import com.jalsaren.live.networking.services.HistoryApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideHistoryClientFactory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideHistoryClientFactory(b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public HistoryApiServices get() {
    // The casts assume contextProvider gives a Context and loggingInterceptorProvider gives an
    // HttpLoggingInterceptor; otherwise get() throws ClassCastException.
    return provideHistoryClient((Context) contextProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideHistoryClientFactory create(
      b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideHistoryClientFactory(contextProvider, loggingInterceptorProvider);
  }

  /**
   * Used both by get() and by callers that already hold both values. The module result passes
   * through t1_2.e before it is returned, so both routes treat it alike.
   */
  public static HistoryApiServices provideHistoryClient(Context context,
      HttpLoggingInterceptor loggingInterceptor) {
    HistoryApiServices services = RetrofitModule.INSTANCE.provideHistoryClient(context, loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

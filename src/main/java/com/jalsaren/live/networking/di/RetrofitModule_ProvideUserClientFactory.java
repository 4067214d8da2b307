/*
 * Produces a UserApiServices from a Context and an HttpLoggingInterceptor. Both are read from the
 * two b_2 fields on each get() and passed to RetrofitModule.INSTANCE.provideUserClient.
 */
package com.jalsaren.live.networking.di;

import android.content.Context;

import com.jalsaren.live.networking.services.UserApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideUserClientFactory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideUserClientFactory(b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public UserApiServices get() {
    // The casts set the rule for the fields: contextProvider must yield a Context and
    // loggingInterceptorProvider an HttpLoggingInterceptor, or ClassCastException is thrown.
    return provideUserClient((Context) contextProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideUserClientFactory create(
      b_2 contextProvider,
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideUserClientFactory(contextProvider, loggingInterceptorProvider);
  }

  /**
   * Returns whatever the module builds, after it has been passed to t1_2.e.
   */
  public static UserApiServices provideUserClient(Context context,
      HttpLoggingInterceptor loggingInterceptor) {
    UserApiServices services = RetrofitModule.INSTANCE.provideUserClient(context, loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

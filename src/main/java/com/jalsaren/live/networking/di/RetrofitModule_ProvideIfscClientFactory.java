/*
 * Produces a UserApiServices from an HttpLoggingInterceptor alone, through
 * RetrofitModule.INSTANCE.provideIfscClient. It shares its return type with the user factories but
 * goes through its own module method.
 */
package com.jalsaren.live.networking.di;

import com.jalsaren.live.networking.services.UserApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideIfscClientFactory implements b_2 {
  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideIfscClientFactory(
      b_2 loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public UserApiServices get() {
    // The b_2 field is read on each get(); a value that is not an HttpLoggingInterceptor throws
    // ClassCastException.
    return provideIfscClient((HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideIfscClientFactory create(
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideIfscClientFactory(loggingInterceptorProvider);
  }

  public static UserApiServices provideIfscClient(HttpLoggingInterceptor loggingInterceptor) {
    UserApiServices services = RetrofitModule.INSTANCE.provideIfscClient(loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

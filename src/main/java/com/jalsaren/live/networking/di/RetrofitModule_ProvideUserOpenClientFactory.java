/*
 * Produces a UserApiServices without a Context, using only the HttpLoggingInterceptor from the
 * single b_2 field and RetrofitModule.INSTANCE.provideUserOpenClient. It yields the same interface
 * type as the Context-based user and Ifsc factories.
 */
package com.jalsaren.live.networking.di;

import com.jalsaren.live.networking.services.UserApiServices;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideUserOpenClientFactory implements b_2 {
  private final b_2 loggingInterceptorProvider;

  private RetrofitModule_ProvideUserOpenClientFactory(
      b_2 loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public UserApiServices get() {
    // A value in the field that is not an HttpLoggingInterceptor makes this cast throw
    // ClassCastException.
    return provideUserOpenClient((HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideUserOpenClientFactory create(
      b_2 loggingInterceptorProvider) {
    return new RetrofitModule_ProvideUserOpenClientFactory(loggingInterceptorProvider);
  }

  public static UserApiServices provideUserOpenClient(HttpLoggingInterceptor loggingInterceptor) {
    UserApiServices services = RetrofitModule.INSTANCE.provideUserOpenClient(loggingInterceptor);
    t1_2.e(services);
    return services;
  }
}

/*
 * Supplies an HttpLoggingInterceptor from RetrofitModule.INSTANCE. It needs no inputs, so one
 * factory object serves every caller.
 */
package com.jalsaren.live.networking.di;

import eg.b_2;

import welvera.t1_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements b_2 {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  /**
   * Every call returns the same object. The JVM builds it when InstanceHolder is first touched, so
   * no factory exists until create() is first called.
   */
  public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = RetrofitModule.INSTANCE.provideHttpLoggingInterceptor();
    t1_2.e(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final RetrofitModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new RetrofitModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}

/*
 * Adapts NetworkModule's logging-interceptor method to the Factory interface. get passes the
 * stored module to the static method, which calls it and throws NullPointerException on a null
 * result. Each get calls the module again. LoggerComponentImpl caches the result through
 * DoubleCheck and feeds it to the OkHttp client factory.
 */
package com.garvatro.components.insight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor$insight_standardRelease(module);
  }

  public static NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$insight_standardRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor$insight_standardRelease());
  }
}

/*
 * Adapts NetworkModule's OkHttp client method to the Factory interface. It keeps the module and a
 * provider of HttpLoggingInterceptor. get reads the interceptor and passes it, with the module, to
 * the static method. That method builds the client through the module and throws
 * NullPointerException if the result is null.
 */
package com.garvatro.components.insight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is taken from its provider only when a client is requested. With the
    // DoubleCheck provider from LoggerComponentImpl, that is always the same cached interceptor.
    return provideOkHttpClient$insight_standardRelease(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory create(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$insight_standardRelease(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$insight_standardRelease(loggingInterceptor));
  }
}

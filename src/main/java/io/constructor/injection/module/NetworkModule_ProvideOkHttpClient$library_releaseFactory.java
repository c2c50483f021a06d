/*
 * Builds the OkHttpClient from a logging interceptor and a RequestInterceptor, each taken from its
 * provider, by calling provideOkHttpClient on the NetworkModule singleton. The providers are
 * stored at construction and resolved only when get runs, so the interceptors are not created
 * until the client is first needed.
 */
package io.constructor.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.data.interceptor.RequestInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClient$library_releaseFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<RequestInterceptor> requestInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$library_releaseFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved in argument order, the logging interceptor first; in the app
    // component both are cached, so repeated calls pass the same pair.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$library_releaseFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$library_releaseFactory(httpLoggingInterceptorProvider, requestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      RequestInterceptor requestInterceptor) {
    // A null client from the module raises an error here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, requestInterceptor));
  }
}

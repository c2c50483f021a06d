/*
 * Dagger factory that turns the provided HTTP logging interceptor into an OkHttpClient through
 * NetworkModule.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule networkModule;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public HttpClientFactory(NetworkModule networkModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.networkModule = networkModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    // The interceptor provider is read on every get and its result passed to the module. If the
    // module returns null, checkNotNullFromProvides throws a NullPointerException instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(networkModule.httpClient(loggingInterceptorProvider.get()));  }
}

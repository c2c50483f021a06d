/*
 * Dagger factory that obtains the HttpLoggingInterceptor from NetworkModule with no other
 * dependencies.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule networkModule;

  public LoggingInterceptorFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public final HttpLoggingInterceptor get() {
    // Asks the module again on every call; a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.loggingInterceptor());  }
}

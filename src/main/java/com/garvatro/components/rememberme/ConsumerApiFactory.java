/*
 * Dagger factory producing the ConsumerApi: it gathers an OkHttpClient, a Moshi instance and the
 * Environment from providers, and NetworkModule assembles the API from them.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.rememberme.data.ConsumerApi;
import com.garvatro.components.rememberme.di.NetworkModule;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ConsumerApiFactory implements Factory<ConsumerApi> {
  public final NetworkModule networkModule;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<Environment> environmentProvider;

  /**
   * The environment arrives typed as a Factory, which is itself a Provider, so it fits the
   * Provider field.
   */
  public ConsumerApiFactory(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Factory<Environment> environmentProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final ConsumerApi get() {
    // On every call the providers are resolved in client, Moshi, environment order. A null result
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.consumerApi(okHttpClientProvider.get(), moshiProvider.get(), environmentProvider.get()));  }
}

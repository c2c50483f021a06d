/*
 * Dagger factory producing TokeniseApi: an OkHttpClient, Moshi and the Environment come from
 * providers, and NetworkModule builds the API from them.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.rememberme.data.TokeniseApi;
import com.garvatro.components.rememberme.di.NetworkModule;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class TokeniseApiFactory implements Factory<TokeniseApi> {
  public final NetworkModule networkModule;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<Environment> environmentProvider;

  /**
   * The environment is passed as a Factory, itself a Provider, so it fits the Provider field.
   */
  public TokeniseApiFactory(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Factory<Environment> environmentProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final TokeniseApi get() {
    // Each get resolves client, Moshi and environment in that order and calls the module again. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.tokeniseApi(okHttpClientProvider.get(), moshiProvider.get(), environmentProvider.get()));  }
}

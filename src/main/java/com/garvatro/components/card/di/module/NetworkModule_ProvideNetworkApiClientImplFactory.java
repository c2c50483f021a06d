/*
 * Builds a NetworkApiClientImpl by passing an OkHttpClient, a Moshi instance and two String values
 * to NetworkModule.provideNetworkApiClientImpl. Construction only stores the module and the four
 * providers. get() resolves them on each call in parameter order and returns the module's client
 * without caching it. It has the same inputs as the cagNetworkApiClientImpl factory but reaches a
 * different module method. A null client causes NullPointerException.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  // This is passed to the module as the third argument, ahead of stringTwoProvider's value. The
  // two String providers cannot be told apart by type alone.
  private final Provider<String> stringOneProvider;

  private final Provider<String> stringTwoProvider;

  public NetworkModule_ProvideNetworkApiClientImplFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> stringOneProvider, Provider<String> stringTwoProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.stringOneProvider = stringOneProvider;
    this.stringTwoProvider = stringTwoProvider;
  }

  // The HTTP client is resolved first, then Moshi, then the two strings, and only after that is
  // the module asked to build the client.
  @Override
  public NetworkApiClientImpl get() {
    return provideNetworkApiClientImpl(module, okHttpClientProvider.get(), moshiProvider.get(), stringOneProvider.get(), stringTwoProvider.get());
  }

  public static NetworkModule_ProvideNetworkApiClientImplFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> stringOneProvider, Provider<String> stringTwoProvider) {
    return new NetworkModule_ProvideNetworkApiClientImplFactory(module, okHttpClientProvider, moshiProvider, stringOneProvider, stringTwoProvider);
  }

  // This static entry point builds the client from explicit arguments and rejects a null result
  // from the module.
  public static NetworkApiClientImpl provideNetworkApiClientImpl(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi, String stringOne, String stringTwo) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApiClientImpl(okHttpClient, moshi, stringOne, stringTwo));
  }
}

/*
 * Builds a NetworkApiClientImpl through NetworkModule.cagNetworkApiClientImpl. It uses an
 * OkHttpClient, a Moshi instance and two String values taken from separate providers. The four
 * providers are stored at construction and resolved in order each time get() runs, and the client
 * is not cached here. This factory and the provideNetworkApiClientImpl factory take the same four
 * input types but reach different module methods. A null client from the module raises
 * NullPointerException.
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
public final class NetworkModule_CagNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  // This is kept apart from stringTwoProvider. The two are passed to the module in this order, so
  // swapping the bindings would swap the arguments.
  private final Provider<String> stringOneProvider;

  private final Provider<String> stringTwoProvider;

  public NetworkModule_CagNetworkApiClientImplFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> stringOneProvider, Provider<String> stringTwoProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.stringOneProvider = stringOneProvider;
    this.stringTwoProvider = stringTwoProvider;
  }

  // The providers are resolved as HTTP client, Moshi, stringOne, stringTwo. A failure in any of
  // them stops construction before the module is called.
  @Override
  public NetworkApiClientImpl get() {
    return cagNetworkApiClientImpl(module, okHttpClientProvider.get(), moshiProvider.get(), stringOneProvider.get(), stringTwoProvider.get());
  }

  // This is static so the client can be built from explicit arguments, with the module's result
  // checked for null.
  public static NetworkApiClientImpl cagNetworkApiClientImpl(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi, String stringOne, String stringTwo) {
    return Preconditions.checkNotNullFromProvides(instance.cagNetworkApiClientImpl(okHttpClient, moshi, stringOne, stringTwo));
  }

  public static NetworkModule_CagNetworkApiClientImplFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> stringOneProvider, Provider<String> stringTwoProvider) {
    return new NetworkModule_CagNetworkApiClientImplFactory(module, okHttpClientProvider, moshiProvider, stringOneProvider, stringTwoProvider);
  }
}

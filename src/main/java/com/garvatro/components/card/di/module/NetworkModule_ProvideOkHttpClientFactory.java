/*
 * Supplies the OkHttpClient by passing one String from a provider to
 * NetworkModule.provideOkHttpClient. The string is fetched on every get() call, and the resulting
 * client is not kept here. A null client is rejected with NullPointerException. The network client
 * factories in this package depend on an OkHttpClient provider, which this factory can back.
 */
package com.garvatro.components.card.di.module;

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
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<String> stringProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  // Each call resolves the string again and asks the module for a client, so repeated calls may
  // yield separate clients.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, stringProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<String> stringProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, stringProvider);
  }

  // This is static so the client can be built from a module and a string directly, under the same
  // null rule.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, String string) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(string));
  }
}

/*
 * Adapts NetworkModule's Insight API method to the Factory interface. It keeps the module and
 * providers for Moshi, OkHttpClient and EnvironmentConfig. get pulls one of each and passes them
 * to the static method, which delegates to the module and throws if the module returns null. The
 * factory holds no cache. LoggerComponentImpl wraps it in DoubleCheck, so there the API is built
 * once, from inputs whose providers are themselves cached.
 */
package com.garvatro.components.insight.di;

import com.garvatro.components.insight.config.EnvironmentConfig;
import com.garvatro.components.insight.data.remote.InsightApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideInsightApi$insight_standardReleaseFactory implements Factory<InsightApi> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public InsightApi get() {
    // The providers are read here rather than in the constructor. This delays building Moshi, the
    // client and the config until an API instance is actually requested.
    return provideInsightApi$insight_standardRelease(module, moshiProvider.get(), okHttpClientProvider.get(), environmentConfigProvider.get());
  }

  public static NetworkModule_ProvideInsightApi$insight_standardReleaseFactory create(
      NetworkModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(module, moshiProvider, okHttpClientProvider, environmentConfigProvider);
  }

  public static InsightApi provideInsightApi$insight_standardRelease(NetworkModule instance,
      Moshi moshi, OkHttpClient okHttpClient, EnvironmentConfig environmentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsightApi$insight_standardRelease(moshi, okHttpClient, environmentConfig));
  }
}

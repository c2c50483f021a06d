/*
 * Builds a CardMetaDataRepository from three inputs: a NetworkApiClientImpl, a
 * response-to-CardMetadata mapper and a Logger. It hands them to
 * CardMetaDataNetworkModule.provideCardMetaDataRepository. The constructor only stores the module
 * and the three providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider again and does not cache the repository. Whether the client, mapper and logger are
 * shared between repositories therefore depends on how their own bindings are set up.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory implements Factory<CardMetaDataRepository> {
  private final CardMetaDataNetworkModule module;

  // This is resolved in get() rather than at construction, so creating the factory does not build
  // a network client.
  private final Provider<NetworkApiClientImpl> networkApiClientProvider;

  // The mapper provider can be the one backed by the CardMetaDataDetailsMapper factory, which
  // yields a fresh mapper on each request.
  private final Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider;

  private final Provider<Logger> loggerProvider;

  public CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory(
      CardMetaDataNetworkModule module, Provider<NetworkApiClientImpl> networkApiClientProvider,
      Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.networkApiClientProvider = networkApiClientProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  // The dependencies are fetched in argument order: client, then mapper, then logger. If any
  // provider throws, the module method is never reached.
  @Override
  public CardMetaDataRepository get() {
    return provideCardMetaDataRepository(module, networkApiClientProvider.get(), mapperProvider.get(), loggerProvider.get());
  }

  public static CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory create(
      CardMetaDataNetworkModule module, Provider<NetworkApiClientImpl> networkApiClientProvider,
      Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider,
      Provider<Logger> loggerProvider) {
    return new CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory(module, networkApiClientProvider, mapperProvider, loggerProvider);
  }

  // Delegates to the module and rejects a null repository with NullPointerException before it can
  // enter the graph.
  public static CardMetaDataRepository provideCardMetaDataRepository(
      CardMetaDataNetworkModule instance, NetworkApiClientImpl networkApiClient,
      Mapper<CardMetaDataResponse, CardMetadata> mapper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardMetaDataRepository(networkApiClient, mapper, logger));
  }
}

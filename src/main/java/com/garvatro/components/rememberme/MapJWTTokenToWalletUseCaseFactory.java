/*
 * Dagger factory assembling the use case that maps a JWT token to a wallet. It combines a fresh
 * JWTDecoder with a consumer repository, a state-flow repository, log details and a logger. All
 * inputs except the decoder come from providers, and UseCaseModule receives the full set.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.data.ConsumerRepository;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase;
import com.garvatro.components.rememberme.utils.JWTDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapJWTTokenToWalletUseCaseFactory implements Factory<MapJWTTokenToWalletUseCase> {
  public final UseCaseModule useCaseModule;

  public final Provider<ConsumerRepository> consumerRepositoryProvider;

  public final Provider<PrimitiveStateFlowRepository> stateRepositoryProvider;

  public final Provider<LogDetails> logDetailsProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The consumer repository arrives as the concrete ConsumerRepositoryFactory and the log inputs
   * as Factory. All of these are Providers, so they fit the Provider fields.
   */
  public MapJWTTokenToWalletUseCaseFactory(UseCaseModule useCaseModule,
      ConsumerRepositoryFactory consumerRepositoryProvider,
      Provider<PrimitiveStateFlowRepository> stateRepositoryProvider,
      Factory<LogDetails> logDetailsProvider, Factory<Logger> loggerProvider) {
    this.useCaseModule = useCaseModule;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.logDetailsProvider = logDetailsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final MapJWTTokenToWalletUseCase get() {
    // A new JWTDecoder is constructed on each call instead of being injected. A null module result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(useCaseModule.mapJWTTokenToWalletUseCase(new JWTDecoder(), consumerRepositoryProvider.get(), stateRepositoryProvider.get(), logDetailsProvider.get(), loggerProvider.get()));  }
}

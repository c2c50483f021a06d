/*
 * Dagger factory building the LogoutUseCase from three raw-typed PrimitiveStateFlowRepository
 * providers, labelled wallet, consumer and state, which UseCaseModule combines.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.usecase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  public final UseCaseModule useCaseModule;

  /**
   * The three repository providers share one raw type, so only constructor position tells which is
   * which, and swapped arguments still compile.
   */
  public final Provider<PrimitiveStateFlowRepository> walletRepositoryProvider;

  public final Provider<PrimitiveStateFlowRepository> consumerRepositoryProvider;

  public final Provider<PrimitiveStateFlowRepository> stateRepositoryProvider;

  public LogoutUseCaseFactory(UseCaseModule useCaseModule,
      Provider<PrimitiveStateFlowRepository> walletRepositoryProvider,
      Provider<PrimitiveStateFlowRepository> consumerRepositoryProvider,
      Provider<PrimitiveStateFlowRepository> stateRepositoryProvider) {
    this.useCaseModule = useCaseModule;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public final LogoutUseCase get() {
    // The providers are resolved and passed in wallet, consumer, state order. Every get asks the
    // module again, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(useCaseModule.logoutUseCase(walletRepositoryProvider.get(), consumerRepositoryProvider.get(), stateRepositoryProvider.get()));  }
}

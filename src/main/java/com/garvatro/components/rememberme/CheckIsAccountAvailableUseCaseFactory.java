/*
 * Dagger factory that builds a CheckIsAccountAvailableUseCase: it pulls a CheckoutKMPRememberMe
 * and a state-flow repository from their providers and hands both to UseCaseModule.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckIsAccountAvailableUseCaseFactory implements Factory<CheckIsAccountAvailableUseCase> {
  public final UseCaseModule useCaseModule;

  public final Provider<CheckoutKMPRememberMe> kmpRememberMeProvider;

  public final Provider<PrimitiveStateFlowRepository> repositoryProvider;

  public CheckIsAccountAvailableUseCaseFactory(UseCaseModule useCaseModule,
      Provider<CheckoutKMPRememberMe> kmpRememberMeProvider,
      Provider<PrimitiveStateFlowRepository> repositoryProvider) {
    this.useCaseModule = useCaseModule;
    this.kmpRememberMeProvider = kmpRememberMeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final CheckIsAccountAvailableUseCase get() {
    // Each get resolves both providers again and calls the module again. If the module returns
    // null, checkNotNullFromProvides throws a NullPointerException, so a null never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(useCaseModule.checkIsAccountAvailableUseCase(kmpRememberMeProvider.get(), repositoryProvider.get()));  }
}

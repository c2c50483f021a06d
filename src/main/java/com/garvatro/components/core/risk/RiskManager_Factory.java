/*
 * Builds RiskManager instances from three providers. The constructor only stores them. get pulls
 * one Logger, one RiskFactory and one CoroutineScope and passes them to newInstance, which calls
 * the RiskManager constructor. Nothing is cached here, so each get yields a new RiskManager.
 * Whether its dependencies are shared depends on the providers passed in.
 */
package com.garvatro.components.core.risk;

import com.garvatro.components.interfaces.insight.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RiskManager_Factory implements Factory<RiskManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<RiskFactory> riskFactoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RiskManager_Factory(Provider<Logger> loggerProvider,
      Provider<RiskFactory> riskFactoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.loggerProvider = loggerProvider;
    this.riskFactoryProvider = riskFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RiskManager get() {
    // The providers are read in the same order as the RiskManager constructor parameters: logger,
    // risk factory, then coroutine scope.
    return newInstance(loggerProvider.get(), riskFactoryProvider.get(), coroutineScopeProvider.get());
  }

  public static RiskManager_Factory create(Provider<Logger> loggerProvider,
      Provider<RiskFactory> riskFactoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new RiskManager_Factory(loggerProvider, riskFactoryProvider, coroutineScopeProvider);
  }

  /**
   * This static form lets a caller that already holds the three dependencies build a RiskManager
   * without wrapping them in providers.
   */
  public static RiskManager newInstance(Logger logger, RiskFactory riskFactory,
      CoroutineScope coroutineScope) {
    return new RiskManager(logger, riskFactory, coroutineScope);
  }
}

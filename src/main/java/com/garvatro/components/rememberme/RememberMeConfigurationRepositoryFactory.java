/*
 * Dagger factory that wraps the provided RememberMeConfiguration in a new
 * RememberMeConfigurationRepository.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.component.RememberMeConfiguration;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.di.RepositoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RememberMeConfigurationRepositoryFactory implements Factory<PrimitiveStateFlowRepository<RememberMeConfiguration>> {
  public final Provider<RememberMeConfiguration> configurationProvider;

  public RememberMeConfigurationRepositoryFactory(RepositoryModule repositoryModule,
      Factory<RememberMeConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public final PrimitiveStateFlowRepository<RememberMeConfiguration> get() {
    // Each get reads the provider once and seeds a separate repository with that value. Only the
    // repository reference is null-checked; the configuration itself is not checked here.
    return Preconditions.checkNotNullFromProvides(new RememberMeConfigurationRepository(configurationProvider.get()));  }
}

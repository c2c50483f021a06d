/*
 * Dagger factory that wraps the provided ConsumerApi in a new ConsumerRepository.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.ConsumerApi;
import com.garvatro.components.rememberme.data.ConsumerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerRepositoryFactory implements Factory<ConsumerRepository> {
  public final Provider<ConsumerApi> apiProvider;

  public ConsumerRepositoryFactory(Provider<ConsumerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final ConsumerRepository get() {
    // No module and no null check are involved; each get builds a fresh repository around the API
    // the provider returns.
    return new ConsumerRepository(apiProvider.get());  }
}

/*
 * Dagger factory for the PrimitiveStateRepository binding: each get call constructs a new
 * PrimitiveStateRepositoryImpl, passes it through checkNotNullFromProvides, and returns it typed
 * as the interface.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.rememberme.di.RepositoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimitiveStateRepositoryFactory implements Factory<PrimitiveStateRepository> {
  public final RepositoryModule module;

  public PrimitiveStateRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public final PrimitiveStateRepository get() {
    return (PrimitiveStateRepository) Preconditions.checkNotNullFromProvides(new PrimitiveStateRepositoryImpl());
  }
}

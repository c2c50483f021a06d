/*
 * Dagger factory supplying a map state repository that starts out holding Kotlin's empty map.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.rememberme.di.RepositoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyStateRepositoryFactory implements Factory<PrimitiveStateRepository<Map>> {
  public final RepositoryModule repositoryModule;

  public EmptyStateRepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public final PrimitiveStateRepository<Map> get() {
    // Builds a new EmptyMapStateRepository on each call rather than asking RepositoryModule. The
    // null check cannot fire here, since the result is always a freshly constructed object.
    return Preconditions.checkNotNullFromProvides(new EmptyMapStateRepository(MapsKt.emptyMap()));  }
}

/*
 * Dagger factory supplying the RMStateManager, backed by RMStateManagerImpl.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RMStateManagerModule;
import com.garvatro.components.rememberme.ui.manager.RMStateManager;
import com.garvatro.components.rememberme.ui.manager.RMStateManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RMStateManagerFactory implements Factory<RMStateManager> {
  public final RMStateManagerModule rmStateManagerModule;

  public RMStateManagerFactory(RMStateManagerModule rmStateManagerModule) {
    this.rmStateManagerModule = rmStateManagerModule;
  }

  @Override
  public final RMStateManager get() {
    // The implementation is built directly rather than through RMStateManagerModule, so each get
    // returns a new instance and the null check cannot trigger.
    return Preconditions.checkNotNullFromProvides(new RMStateManagerImpl());  }
}

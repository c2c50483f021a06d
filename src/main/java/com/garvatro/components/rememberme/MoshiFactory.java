/*
 * Dagger factory that returns the Moshi instance built by NetworkModule.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.NetworkModule;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  public final NetworkModule networkModule;

  public MoshiFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public final Moshi get() {
    // Calls the module on every get; a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.moshi());  }
}

/*
 * Dagger factory that gets a Moshi instance from GooglePayModule.provideMoshi for the mapper
 * binding.
 */
package com.garvatro.components.wallet.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePayModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final GooglePayModule module;

  public GooglePayModule_ProvideMoshiFactory(GooglePayModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static GooglePayModule_ProvideMoshiFactory create(GooglePayModule module) {
    return new GooglePayModule_ProvideMoshiFactory(module);
  }

  /**
   * checkNotNullFromProvides throws rather than returning null if the module's provideMoshi yields
   * null.
   */
  public static Moshi provideMoshi(GooglePayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}

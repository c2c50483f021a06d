/*
 * Dagger factory for GooglePayRepositoryImpl. Get delegates to the static provide method, which
 * builds the object.
 */
package com.garvatro.components.wallet.di;

import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePayModule_ProvideGooglePayRepositoryImplFactory implements Factory<GooglePayRepositoryImpl> {
  private final GooglePayModule module;

  public GooglePayModule_ProvideGooglePayRepositoryImplFactory(GooglePayModule module) {
    this.module = module;
  }

  @Override
  public GooglePayRepositoryImpl get() {
    return provideGooglePayRepositoryImpl(module);
  }

  public static GooglePayModule_ProvideGooglePayRepositoryImplFactory create(GooglePayModule module) {
    return new GooglePayModule_ProvideGooglePayRepositoryImplFactory(module);
  }

  /**
   * Constructs a new GooglePayRepositoryImpl on every call and checks it against null before
   * returning it. Any sharing of the instance comes from the DoubleCheck wrapper applied in the
   * component, not from here.
   */
  public static GooglePayRepositoryImpl provideGooglePayRepositoryImpl(GooglePayModule instance) {
    return Preconditions.checkNotNullFromProvides(new GooglePayRepositoryImpl());
  }
}

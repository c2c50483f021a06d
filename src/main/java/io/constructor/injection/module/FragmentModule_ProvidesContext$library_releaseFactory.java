/*
 * Supplies a Context from the FragmentModule's providesContext; the value is Nullable and returned
 * without a null check, so a missing context reaches the caller as null.
 */
package io.constructor.injection.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class FragmentModule_ProvidesContext$library_releaseFactory implements Factory<Context> {
  public FragmentModule fragmentModule;

  @Override
  @Nullable
  public Context get() {
    return provideContext(fragmentModule);
  }

  @Nullable
  public static Context provideContext(FragmentModule fragmentModule) {
    return fragmentModule.providesContext();
  }
}

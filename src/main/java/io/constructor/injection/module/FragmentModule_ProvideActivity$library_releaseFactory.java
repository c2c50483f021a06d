/*
 * Supplies the FragmentActivity from a FragmentModule. Unlike the non-null provides methods
 * elsewhere, the result is marked Nullable and passed through unchecked, so callers of get must
 * allow null.
 */
package io.constructor.injection.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class FragmentModule_ProvideActivity$library_releaseFactory implements Factory<FragmentActivity> {
  public FragmentModule fragmentModule;

  @Override
  @Nullable
  public FragmentActivity get() {
    return provideActivity(fragmentModule);
  }

  @Nullable
  public static FragmentActivity provideActivity(FragmentModule fragmentModule) {
    return fragmentModule.provideActivity();
  }
}

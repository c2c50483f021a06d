/*
 * Supplies the Fragment from the FragmentModule's providesFragment and, unlike the activity and
 * context providers for fragments, rejects a null result with an error.
 */
package io.constructor.injection.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FragmentModule_ProvidesFragment$library_releaseFactory implements Factory<Fragment> {
  public FragmentModule fragmentModule;

  @Override
  public Fragment get() {
    return provideFragment(fragmentModule);
  }

  public static Fragment provideFragment(FragmentModule fragmentModule) {
    return Preconditions.checkNotNullFromProvides(fragmentModule.providesFragment());
  }
}

/*
 * Supplies a Context from an ActivityModule; get forwards the held module to the static
 * provideContext, which calls providesContext on it and rejects a null result.
 */
package io.constructor.injection.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvidesContext$library_releaseFactory implements Factory<Context> {
  public ActivityModule activityModule;

  @Override
  public Context get() {
    return provideContext(activityModule);
  }

  public static Context provideContext(ActivityModule activityModule) {
    return Preconditions.checkNotNullFromProvides(activityModule.providesContext());
  }
}

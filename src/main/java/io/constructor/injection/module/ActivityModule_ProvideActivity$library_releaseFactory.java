/*
 * Supplies the Activity from an ActivityModule; get forwards the module held in the field to the
 * static provideActivity, which calls the module and rejects a null result.
 */
package io.constructor.injection.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideActivity$library_releaseFactory implements Factory<Activity> {
  public ActivityModule activityModule;

  @Override
  public Activity get() {
    return provideActivity(activityModule);
  }

  public static Activity provideActivity(ActivityModule activityModule) {
    return Preconditions.checkNotNullFromProvides(activityModule.provideActivity());
  }
}

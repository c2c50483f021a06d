package io.constructor.data.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  public Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public PreferencesHelper get() {
    // Each call reads the provider and builds a new PreferencesHelper; nothing is cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesHelper newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesHelper(sharedPreferences);
  }
}

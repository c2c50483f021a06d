/*
 * Builds a PreferencesHelper from SharedPreferences obtained through the held provider; get
 * resolves that provider and hands the result to newInstance, which callers can also use with
 * SharedPreferences they already hold.
 */
package io.constructor.data.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is asked again on every get, and newInstance calls the constructor, so each
    // call yields a new helper.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesHelper_Factory(sharedPreferencesProvider);
  }

  public static PreferencesHelper newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesHelper(sharedPreferences);
  }
}

/*
 * Builds the PreferencesHelper by passing SharedPreferences from its provider to the AppModule's
 * providePreferenceHelper. The app component uses the instance form for Retrofit and the request
 * interceptor, and the static form directly in preferencesHelper(), so both paths reach the same
 * module method.
 */
package io.constructor.injection.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.data.local.PreferencesHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidePreferenceHelper$library_releaseFactory implements Factory<PreferencesHelper> {
  public final AppModule appModule;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferenceHelper$library_releaseFactory(AppModule appModule,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appModule = appModule;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Resolves the SharedPreferences again on each call; nothing is cached here.
    return providePreferenceHelper(appModule, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferenceHelper$library_releaseFactory create(
      AppModule appModule, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePreferenceHelper$library_releaseFactory(appModule, sharedPreferencesProvider);
  }

  public static PreferencesHelper providePreferenceHelper(AppModule appModule,
      SharedPreferences sharedPreferences) {
    // A null from the module is turned into an error here.
    return Preconditions.checkNotNullFromProvides(appModule.providePreferenceHelper(sharedPreferences));
  }
}

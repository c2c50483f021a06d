/*
 * Produces the SharedPreferences used for config by handing a Context from the context provider to
 * the AppModule's provideConfigPreferences. The module is fixed at construction, while the context
 * is resolved again on each get.
 */
package io.constructor.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideConfigPreferences$library_releaseFactory implements Factory<SharedPreferences> {
  public final AppModule appModule;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideConfigPreferences$library_releaseFactory(AppModule appModule,
      Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // In the app component this provider is unscoped, so each get calls both the context and the
    // preferences module methods.
    return provideConfigPreferences(appModule, contextProvider.get());
  }

  public static AppModule_ProvideConfigPreferences$library_releaseFactory create(
      AppModule appModule, Provider<Context> contextProvider) {
    return new AppModule_ProvideConfigPreferences$library_releaseFactory(appModule, contextProvider);
  }

  public static SharedPreferences provideConfigPreferences(AppModule appModule, Context context) {
    // A null from the module raises an error here.
    return Preconditions.checkNotNullFromProvides(appModule.provideConfigPreferences(context));
  }
}

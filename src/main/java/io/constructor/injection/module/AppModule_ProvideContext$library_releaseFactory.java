/*
 * Exposes the AppModule's context to the graph; get and the static provideContext both call the
 * module stored at construction, and this context is the start of the preferences chain.
 */
package io.constructor.injection.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideContext$library_releaseFactory implements Factory<Context> {
  public final AppModule appModule;

  public AppModule_ProvideContext$library_releaseFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return provideContext(appModule);
  }

  public static AppModule_ProvideContext$library_releaseFactory create(AppModule appModule) {
    return new AppModule_ProvideContext$library_releaseFactory(appModule);
  }

  public static Context provideContext(AppModule appModule) {
    // A null context from the module fails here instead of reaching provideConfigPreferences.
    return Preconditions.checkNotNullFromProvides(appModule.provideContext());
  }
}

/*
 * Supplies the ConfigMemoryHolder by calling provideConfigMemoryHolder on the AppModule fixed at
 * construction. get and the static method do the same work, and the static form serves callers
 * that already hold a module.
 */
package io.constructor.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.data.memory.ConfigMemoryHolder;

@DaggerGenerated
public final class AppModule_ProvideConfigMemoryHolder$library_releaseFactory implements Factory<ConfigMemoryHolder> {
  public final AppModule appModule;

  public AppModule_ProvideConfigMemoryHolder$library_releaseFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ConfigMemoryHolder get() {
    return provideConfigMemoryHolder(appModule);
  }

  public static AppModule_ProvideConfigMemoryHolder$library_releaseFactory create(
      AppModule appModule) {
    return new AppModule_ProvideConfigMemoryHolder$library_releaseFactory(appModule);
  }

  public static ConfigMemoryHolder provideConfigMemoryHolder(AppModule appModule) {
    // A null from the module fails here with an error rather than flowing on to the request
    // interceptor.
    return Preconditions.checkNotNullFromProvides(appModule.provideConfigMemoryHolder());
  }
}

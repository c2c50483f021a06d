/*
 * Builds the RequestInterceptor from a PreferencesHelper and a ConfigMemoryHolder by calling
 * provideRequestInterceptor on the NetworkModule singleton. It sits between the preference and
 * memory bindings and the HTTP client: the client factory asks for an interceptor, which pulls
 * both inputs only when get runs.
 */
package io.constructor.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.data.interceptor.RequestInterceptor;
import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideRequestInterceptor$library_releaseFactory implements Factory<RequestInterceptor> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ConfigMemoryHolder> configMemoryHolderProvider;

  public NetworkModule_ProvideRequestInterceptor$library_releaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigMemoryHolder> configMemoryHolderProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configMemoryHolderProvider = configMemoryHolderProvider;
  }

  @Override
  public RequestInterceptor get() {
    // In the app component the helper provider is unscoped and the holder provider is cached, so
    // each call asks the module for a helper again but reuses the holder; the component also
    // caches this factory's output.
    return provideRequestInterceptor(preferencesHelperProvider.get(), configMemoryHolderProvider.get());
  }

  public static NetworkModule_ProvideRequestInterceptor$library_releaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigMemoryHolder> configMemoryHolderProvider) {
    return new NetworkModule_ProvideRequestInterceptor$library_releaseFactory(preferencesHelperProvider, configMemoryHolderProvider);
  }

  public static RequestInterceptor provideRequestInterceptor(
      PreferencesHelper preferencesHelper, ConfigMemoryHolder configMemoryHolder) {
    // A null from the module becomes an error here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestInterceptor(preferencesHelper, configMemoryHolder));
  }
}

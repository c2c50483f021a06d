/*
 * Wires the app-wide object graph from one AppModule. The constructor runs init, which chains
 * providers from the logging interceptor and context up through preferences, the request
 * interceptor, the HTTP client, Moshi, Retrofit and the API, and ends at DataManager. Providers
 * wrapped by DoubleCheck hand out one cached instance per component, so dataManager and
 * configMemoryHolder return the same object on each call. preferencesHelper and sharedPreferences
 * call the module methods again on each call. Builder requires an AppModule before build.
 */
package io.constructor.injection.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.constructor.data.DataManager;
import io.constructor.data.DataManager_Factory;
import io.constructor.data.interceptor.RequestInterceptor;
import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;
import io.constructor.data.remote.ConstructorApi;
import io.constructor.injection.module.ApiModule_ProvideConstructorApi$library_releaseFactory;
import io.constructor.injection.module.AppModule;
import io.constructor.injection.module.AppModule_ProvideConfigMemoryHolder$library_releaseFactory;
import io.constructor.injection.module.AppModule_ProvideConfigPreferences$library_releaseFactory;
import io.constructor.injection.module.AppModule_ProvideContext$library_releaseFactory;
import io.constructor.injection.module.AppModule_ProvidePreferenceHelper$library_releaseFactory;
import io.constructor.injection.module.NetworkModule_ProvideHttpLoggingInterceptor$library_releaseFactory;
import io.constructor.injection.module.NetworkModule_ProvideMoshi$library_releaseFactory;
import io.constructor.injection.module.NetworkModule_ProvideOkHttpClient$library_releaseFactory;
import io.constructor.injection.module.NetworkModule_ProvideRequestInterceptor$library_releaseFactory;
import io.constructor.injection.module.NetworkModule_ProvideRetrofit$library_releaseFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$library_releaseProvider;

  public Provider<Context> provideContext$library_releaseProvider;

  public Provider<SharedPreferences> provideConfigPreferences$library_releaseProvider;

  public Provider<PreferencesHelper> providePreferenceHelper$library_releaseProvider;

  public Provider<ConfigMemoryHolder> provideConfigMemoryHolder$library_releaseProvider;

  public Provider<RequestInterceptor> provideRequestInterceptor$library_releaseProvider;

  public Provider<OkHttpClient> provideOkHttpClient$library_releaseProvider;

  public Provider<Moshi> provideMoshi$library_releaseProvider;

  public Provider<Retrofit> provideRetrofit$library_releaseProvider;

  public Provider<ConstructorApi> provideConstructorApi$library_releaseProvider;

  public Provider<DataManager> dataManagerProvider;

  public final AppModule appModule;

  /**
   * appModule is kept for preferencesHelper and sharedPreferences, which call the module directly;
   * init builds the provider chain from the same instance.
   */
  public DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    init(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    // Skips providePreferenceHelper$library_releaseProvider and calls the module directly with
    // freshly resolved SharedPreferences, so nothing is cached for this binding.
    return AppModule_ProvidePreferenceHelper$library_releaseFactory.providePreferenceHelper(appModule, sharedPreferences());
  }

  @Override
  public ConfigMemoryHolder configMemoryHolder() {
    return provideConfigMemoryHolder$library_releaseProvider.get();
  }

  public final SharedPreferences sharedPreferences() {
    // Resolves the context and then the config preferences straight from appModule on every call.
    return AppModule_ProvideConfigPreferences$library_releaseFactory.provideConfigPreferences(appModule, AppModule_ProvideContext$library_releaseFactory.provideContext(appModule));
  }

  // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
  public final void init(AppModule appModuleParam) {
    // Order matters: each provider is assigned before any later line passes it on as a dependency,
    // because create captures the field's value at that moment. Moving a line up would hand a null
    // provider down the chain.
    this.provideHttpLoggingInterceptor$library_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptor$library_releaseFactory.create());
    // Context, preferences and the preference helper stay unscoped, so every get on them calls the
    // module again.
    this.provideContext$library_releaseProvider = AppModule_ProvideContext$library_releaseFactory.create(appModuleParam);
    this.provideConfigPreferences$library_releaseProvider = AppModule_ProvideConfigPreferences$library_releaseFactory.create(appModuleParam, provideContext$library_releaseProvider);
    this.providePreferenceHelper$library_releaseProvider = AppModule_ProvidePreferenceHelper$library_releaseFactory.create(appModuleParam, provideConfigPreferences$library_releaseProvider);
    // One ConfigMemoryHolder per component, shared by the request interceptor and
    // configMemoryHolder().
    this.provideConfigMemoryHolder$library_releaseProvider = DoubleCheck.provider(AppModule_ProvideConfigMemoryHolder$library_releaseFactory.create(appModuleParam));
    // Cached, so the helper and holder are fetched only when the first interceptor is built.
    this.provideRequestInterceptor$library_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideRequestInterceptor$library_releaseFactory.create(providePreferenceHelper$library_releaseProvider, provideConfigMemoryHolder$library_releaseProvider));
    this.provideOkHttpClient$library_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$library_releaseFactory.create(provideHttpLoggingInterceptor$library_releaseProvider, provideRequestInterceptor$library_releaseProvider));
    this.provideMoshi$library_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideMoshi$library_releaseFactory.create());
    // Retrofit depends on the client, Moshi and the unscoped preference helper; this Moshi is the
    // same cached instance later given to DataManager.
    this.provideRetrofit$library_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$library_releaseFactory.create(provideOkHttpClient$library_releaseProvider, provideMoshi$library_releaseProvider, providePreferenceHelper$library_releaseProvider));
    this.provideConstructorApi$library_releaseProvider = DoubleCheck.provider(ApiModule_ProvideConstructorApi$library_releaseFactory.create(provideRetrofit$library_releaseProvider));
    // Last link in the chain: the first dataManager() call builds the API, Retrofit, the client
    // and the interceptors in cascade, and later calls reuse the result.
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideConstructorApi$library_releaseProvider, provideMoshi$library_releaseProvider));
  }

  public static final class Builder {
    public AppModule appModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once, so a missing module is reported where it is set rather than at
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Fails if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}

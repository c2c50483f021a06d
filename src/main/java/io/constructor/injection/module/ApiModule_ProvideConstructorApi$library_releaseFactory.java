/*
 * Turns a Retrofit instance into the ConstructorApi: get resolves the Retrofit provider on every
 * call and passes it to provideConstructorApi, which delegates to the ApiModule singleton and
 * rejects a null result.
 */
package io.constructor.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.data.remote.ConstructorApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiModule_ProvideConstructorApi$library_releaseFactory implements Factory<ConstructorApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConstructorApi$library_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConstructorApi get() {
    // This factory does not cache; the app component wraps it in DoubleCheck so the API is built
    // once.
    return provideConstructorApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideConstructorApi$library_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConstructorApi$library_releaseFactory(retrofitProvider);
  }

  public static ConstructorApi provideConstructorApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConstructorApi(retrofit));
  }
}

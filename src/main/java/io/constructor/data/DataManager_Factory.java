/*
 * Supplies DataManager instances for the injection graph: get pulls a ConstructorApi and a Moshi
 * from the two stored providers on every call and passes them to newInstance. The static create
 * wraps given providers, and newInstance builds one directly from values a caller already has.
 */
package io.constructor.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.constructor.data.remote.ConstructorApi;

import javax.inject.Provider;

@DaggerGenerated
public final class DataManager_Factory implements Factory<DataManager> {
  public final Provider<ConstructorApi> constructorApiProvider;

  public final Provider<Moshi> moshiProvider;

  public DataManager_Factory(Provider<ConstructorApi> constructorApiProvider,
      Provider<Moshi> moshiProvider) {
    this.constructorApiProvider = constructorApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DataManager get() {
    // Nothing is cached here; a single shared instance comes only from a wrapper such as the
    // DoubleCheck used by the app component.
    return newInstance(constructorApiProvider.get(), moshiProvider.get());
  }

  public static DataManager_Factory create(Provider<ConstructorApi> constructorApiProvider,
      Provider<Moshi> moshiProvider) {
    return new DataManager_Factory(constructorApiProvider, moshiProvider);
  }

  public static DataManager newInstance(ConstructorApi constructorApi, Moshi moshi) {
    return new DataManager(constructorApi, moshi);
  }
}

/*
 * Yields Moshi from the NetworkModule singleton. create returns one shared factory, and get calls
 * the module each time and fails on null. The app component caches the result, so Retrofit and
 * DataManager share one instance.
 */
package io.constructor.injection.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideMoshi$library_releaseFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static NetworkModule_ProvideMoshi$library_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshi());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideMoshi$library_releaseFactory INSTANCE = new NetworkModule_ProvideMoshi$library_releaseFactory();
  }
}

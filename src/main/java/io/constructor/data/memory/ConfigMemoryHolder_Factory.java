/*
 * Produces ConfigMemoryHolder objects with no inputs; get and newInstance both call the
 * no-argument constructor, so each call yields a new object.
 */
package io.constructor.data.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConfigMemoryHolder_Factory implements Factory<ConfigMemoryHolder> {
  @Override
  public ConfigMemoryHolder get() {
    return newInstance();
  }

  public static ConfigMemoryHolder newInstance() {
    return new ConfigMemoryHolder();
  }

  /**
   * The factory is built on first access to INSTANCE, when this holder class loads.
   */
  public static final class InstanceHolder {
    public static final ConfigMemoryHolder_Factory INSTANCE = new ConfigMemoryHolder_Factory();
  }
}

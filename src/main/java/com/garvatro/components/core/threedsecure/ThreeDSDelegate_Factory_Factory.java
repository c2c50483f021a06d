/*
 * Supplies ThreeDSDelegate.Factory objects through the Factory interface. get delegates to
 * newInstance, which builds a new one with the no-argument constructor on each call. create
 * returns the instance held in ThreeDSDelegateFactoryHolder instead of allocating one.
 */
package com.garvatro.components.core.threedsecure;

import com.garvatro.components.core.ThreeDSDelegateFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreeDSDelegate_Factory_Factory implements Factory<ThreeDSDelegate.Factory> {
  @Override
  public ThreeDSDelegate.Factory get() {
    return newInstance();
  }

  public static ThreeDSDelegate_Factory_Factory create() {
    return ThreeDSDelegateFactoryHolder.threeDSDelegateFactory;
  }

  public static ThreeDSDelegate.Factory newInstance() {
    return new ThreeDSDelegate.Factory();
  }
}

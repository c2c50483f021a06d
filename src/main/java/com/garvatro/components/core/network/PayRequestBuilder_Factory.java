/*
 * Supplies PayRequestBuilder objects through the Factory interface. get delegates to newInstance,
 * so every call builds a fresh builder with the no-argument constructor. create does not allocate
 * a factory; it returns the one held in a static field of PayRequestBuilderFactoryHolder.
 */
package com.garvatro.components.core.network;

import com.garvatro.components.core.PayRequestBuilderFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayRequestBuilder_Factory implements Factory<PayRequestBuilder> {
  @Override
  public PayRequestBuilder get() {
    return newInstance();
  }

  public static PayRequestBuilder_Factory create() {
    return PayRequestBuilderFactoryHolder.payRequestBuilderFactory;
  }

  public static PayRequestBuilder newInstance() {
    return new PayRequestBuilder();
  }
}

/*
 * Builds PaymentRepositoryImpl for Dagger from a single PaymentSessionApi provider. create stores
 * the provider, and get resolves it and passes the api to newInstance, which calls the
 * constructor.
 */
package com.garvatro.components.core.data.repository;

import com.garvatro.components.core.data.remote.PaymentSessionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentSessionApi> paymentSessionApiProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentSessionApi> paymentSessionApiProvider) {
    this.paymentSessionApiProvider = paymentSessionApiProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // The api provider is asked on every call and a new PaymentRepositoryImpl is returned each
    // time; this factory keeps no instance.
    return newInstance(paymentSessionApiProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentSessionApi> paymentSessionApiProvider) {
    return new PaymentRepositoryImpl_Factory(paymentSessionApiProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentSessionApi paymentSessionApi) {
    return new PaymentRepositoryImpl(paymentSessionApi);
  }
}

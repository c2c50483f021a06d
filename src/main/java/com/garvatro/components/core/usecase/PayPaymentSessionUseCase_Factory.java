/*
 * Builds PayPaymentSessionUseCase instances from a provider of a Moshi JsonAdapter for
 * ErrorResponse and a provider of PaymentRepository. get reads each provider once and passes both
 * values to newInstance, which calls the use case constructor. The class keeps no instance of its
 * own, so each get produces a new use case. Any sharing of the adapter or repository comes only
 * from the providers passed in.
 */
package com.garvatro.components.core.usecase;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayPaymentSessionUseCase_Factory implements Factory<PayPaymentSessionUseCase> {
  private final Provider<JsonAdapter<ErrorResponse>> adapterProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  public PayPaymentSessionUseCase_Factory(
      Provider<JsonAdapter<ErrorResponse>> adapterProvider,
      Provider<PaymentRepository> repositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayPaymentSessionUseCase get() {
    return newInstance(adapterProvider.get(), repositoryProvider.get());
  }

  public static PayPaymentSessionUseCase_Factory create(
      Provider<JsonAdapter<ErrorResponse>> adapterProvider,
      Provider<PaymentRepository> repositoryProvider) {
    return new PayPaymentSessionUseCase_Factory(adapterProvider, repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the adapter and repository. It is the single
   * place this class invokes the constructor.
   */
  public static PayPaymentSessionUseCase newInstance(JsonAdapter<ErrorResponse> adapter,
      PaymentRepository repository) {
    return new PayPaymentSessionUseCase(adapter, repository);
  }
}

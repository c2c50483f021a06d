/*
 * Builds a PaymentOperationManager from five dependencies supplied through Dagger providers. The
 * factory keeps one provider per constructor argument and resolves none of them until get() is
 * called. get() reads each provider once and passes the values to newInstance. newInstance is the
 * only place the constructor is called, so both the provider path and direct callers use the same
 * argument order.
 */
package com.garvatro.components.card.operations;

import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The five provider fields are final and set only in the constructor, so the factory holds no
 * state that changes between calls to get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentOperationManager_Factory implements Factory<PaymentOperationManager> {
  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<LogDetails> logDetailsProvider;

  // The wildcard `? super CheckoutError` lets a handler written for CheckoutError or any supertype
  // of it be bound here. It returns Kotlin Unit, so its result carries nothing.
  private final Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider;

  // A Kotlin no-argument function returning Boolean; the factory hands the function object over
  // without calling it.
  private final Provider<Function0<Boolean>> conditionProvider;

  public PaymentOperationManager_Factory(Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<LogDetails> logDetailsProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<Function0<Boolean>> conditionProvider) {
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.logDetailsProvider = logDetailsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.conditionProvider = conditionProvider;
  }

  @Override
  public PaymentOperationManager get() {
    // Each provider is asked once per call, in constructor-parameter order. Whether two calls
    // share any dependency depends on how that provider is bound, not on this method.
    return newInstance(paymentStateManagerProvider.get(), tokenRepositoryProvider.get(), logDetailsProvider.get(), errorHandlerProvider.get(), conditionProvider.get());
  }

  public static PaymentOperationManager_Factory create(
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<LogDetails> logDetailsProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<Function0<Boolean>> conditionProvider) {
    // Wrapping the providers resolves nothing; a provider that cannot supply its value fails only
    // later, when get() runs.
    return new PaymentOperationManager_Factory(paymentStateManagerProvider, tokenRepositoryProvider, logDetailsProvider, errorHandlerProvider, conditionProvider);
  }

  public static PaymentOperationManager newInstance(PaymentStateManager paymentStateManager,
      TokenRepository tokenRepository, LogDetails logDetails,
      Function1<? super CheckoutError, Unit> errorHandler, Function0<Boolean> condition) {
    // Takes already-resolved values, so callers that build the manager by hand skip the providers
    // entirely.
    return new PaymentOperationManager(paymentStateManager, tokenRepository, logDetails, errorHandler, condition);
  }
}

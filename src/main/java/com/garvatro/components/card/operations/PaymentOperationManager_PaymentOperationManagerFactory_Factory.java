/*
 * Builds the nested PaymentOperationManager.PaymentOperationManagerFactory in two ordered steps.
 * First the constructor receives a CardInjector, then the subComponentProvider field is written
 * through the matching members injector. The instance has to exist before its field can be set.
 * newInstance performs only the first step; get() performs both.
 */
package com.garvatro.components.card.operations;

import com.garvatro.components.card.di.component.PaymentOperationManagerSubComponent;
import com.garvatro.components.card.di.injector.CardInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentOperationManager_PaymentOperationManagerFactory_Factory implements Factory<PaymentOperationManager.PaymentOperationManagerFactory> {
  // Resolved once per get() call, for the constructor argument.
  private final Provider<CardInjector> cardInjectorProvider;

  // Never resolved here; the provider object itself is handed to the new instance.
  private final Provider<PaymentOperationManagerSubComponent.Builder> subComponentBuilderProvider;

  public PaymentOperationManager_PaymentOperationManagerFactory_Factory(
      Provider<CardInjector> cardInjectorProvider,
      Provider<PaymentOperationManagerSubComponent.Builder> subComponentBuilderProvider) {
    this.cardInjectorProvider = cardInjectorProvider;
    this.subComponentBuilderProvider = subComponentBuilderProvider;
  }

  @Override
  public PaymentOperationManager.PaymentOperationManagerFactory get() {
    PaymentOperationManager.PaymentOperationManagerFactory instance = newInstance(cardInjectorProvider.get());
    // Passing the provider instead of one Builder lets the instance obtain builders later, on
    // demand. Skipping this line would leave the field unset by this factory.
    PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector.injectSubComponentProvider(instance, subComponentBuilderProvider);
    return instance;
  }

  public static PaymentOperationManager_PaymentOperationManagerFactory_Factory create(
      Provider<CardInjector> cardInjectorProvider,
      Provider<PaymentOperationManagerSubComponent.Builder> subComponentBuilderProvider) {
    return new PaymentOperationManager_PaymentOperationManagerFactory_Factory(cardInjectorProvider, subComponentBuilderProvider);
  }

  public static PaymentOperationManager.PaymentOperationManagerFactory newInstance(
      CardInjector cardInjector) {
    // The constructor takes only CardInjector; subComponentProvider is not set by this method.
    return new PaymentOperationManager.PaymentOperationManagerFactory(cardInjector);
  }
}

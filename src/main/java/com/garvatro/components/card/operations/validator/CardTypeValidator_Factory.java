/*
 * Builds a CardTypeValidator from a supported-types repository, the payment state manager and a
 * resource provider, each held behind a Dagger provider. Nothing is resolved when the factory is
 * created. get() reads the three providers once each, in constructor order, and passes them to
 * newInstance, which is the only caller of the constructor.
 */
package com.garvatro.components.card.operations.validator;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.data.SupportedTypesRepository;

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
public final class CardTypeValidator_Factory implements Factory<CardTypeValidator> {
  // Supplies the SupportedTypesRepository, the first constructor argument.
  private final Provider<SupportedTypesRepository> supportedTypesRepositoryProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  // The doubled name follows the pattern of the parameter name plus "Provider".
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CardTypeValidator_Factory(
      Provider<SupportedTypesRepository> supportedTypesRepositoryProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.supportedTypesRepositoryProvider = supportedTypesRepositoryProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CardTypeValidator get() {
    // Calls the three providers in the same order as the constructor parameters. Reordering them
    // here without changing newInstance would not compile for distinct types, but keeping the
    // order matches the other factories.
    return newInstance(supportedTypesRepositoryProvider.get(), paymentStateManagerProvider.get(), resourceProviderProvider.get());
  }

  public static CardTypeValidator_Factory create(
      Provider<SupportedTypesRepository> supportedTypesRepositoryProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Only stores the providers; a failing binding surfaces on the first get().
    return new CardTypeValidator_Factory(supportedTypesRepositoryProvider, paymentStateManagerProvider, resourceProviderProvider);
  }

  public static CardTypeValidator newInstance(SupportedTypesRepository supportedTypesRepository,
      PaymentStateManager paymentStateManager, ResourceProvider resourceProvider) {
    // Lets callers build the validator with values they already have, bypassing the providers.
    return new CardTypeValidator(supportedTypesRepository, paymentStateManager, resourceProvider);
  }
}

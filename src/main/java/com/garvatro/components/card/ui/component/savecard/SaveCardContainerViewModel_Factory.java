/*
 * Builds SaveCardContainerViewModel instances for Dagger from two providers, one for
 * CheckoutRememberMe and one for PaymentStateManager. create wraps the providers in a factory, and
 * get resolves both and passes them to newInstance. newInstance calls the constructor directly, so
 * callers that already hold the values can skip the providers.
 */
package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.rememberme.CheckoutRememberMe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveCardContainerViewModel_Factory implements Factory<SaveCardContainerViewModel> {
  private final Provider<CheckoutRememberMe> checkoutRememberMeProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  public SaveCardContainerViewModel_Factory(
      Provider<CheckoutRememberMe> checkoutRememberMeProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    this.checkoutRememberMeProvider = checkoutRememberMeProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
  }

  @Override
  public SaveCardContainerViewModel get() {
    // Each call asks both providers again, checkoutRememberMe first and then paymentStateManager,
    // and constructs a fresh view model; nothing is cached here.
    return newInstance(checkoutRememberMeProvider.get(), paymentStateManagerProvider.get());
  }

  public static SaveCardContainerViewModel_Factory create(
      Provider<CheckoutRememberMe> checkoutRememberMeProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    return new SaveCardContainerViewModel_Factory(checkoutRememberMeProvider, paymentStateManagerProvider);
  }

  /**
   * Argument order must follow the SaveCardContainerViewModel constructor.
   */
  public static SaveCardContainerViewModel newInstance(CheckoutRememberMe checkoutRememberMe,
      PaymentStateManager paymentStateManager) {
    return new SaveCardContainerViewModel(checkoutRememberMe, paymentStateManager);
  }
}

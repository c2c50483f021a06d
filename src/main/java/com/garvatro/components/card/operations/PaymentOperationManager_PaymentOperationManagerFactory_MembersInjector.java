/*
 * Writes the subComponentProvider field of an existing PaymentOperationManagerFactory.
 * injectMembers uses the provider held by this injector. The static injectSubComponentProvider is
 * also called directly by the nested factory's get(), so both paths set the field through one
 * method.
 */
package com.garvatro.components.card.operations;

import com.garvatro.components.card.di.component.PaymentOperationManagerSubComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector implements MembersInjector<PaymentOperationManager.PaymentOperationManagerFactory> {
  // Kept as a provider so the target can request Builder instances itself, after injection.
  private final Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider;

  public PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector(
      Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<PaymentOperationManager.PaymentOperationManagerFactory> create(
      Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider) {
    return new PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(
      PaymentOperationManager.PaymentOperationManagerFactory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.garvatro.components.card.operations.PaymentOperationManager.PaymentOperationManagerFactory.subComponentProvider")
  public static void injectSubComponentProvider(
      PaymentOperationManager.PaymentOperationManagerFactory instance,
      javax.inject.Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider) {
    // A direct field write, so the field must be visible from this package. Calling this again
    // replaces any provider set earlier.
    instance.subComponentProvider = subComponentProvider;
  }
}

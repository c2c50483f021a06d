/*
 * Sets the subComponentProvider field of a PayButtonViewModel.PayButtonFactory once that object
 * exists. injectMembers hands the one stored provider to the static injectSubComponentProvider,
 * which writes it to the field directly.
 */
package com.garvatro.components.card.ui.component.paybutton;

import com.garvatro.components.card.di.component.PayButtonViewModelSubComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PayButtonViewModel_PayButtonFactory_MembersInjector implements MembersInjector<PayButtonViewModel.PayButtonFactory> {
  private final Provider<PayButtonViewModelSubComponent.Builder> subComponentProvider;

  public PayButtonViewModel_PayButtonFactory_MembersInjector(
      Provider<PayButtonViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<PayButtonViewModel.PayButtonFactory> create(
      Provider<PayButtonViewModelSubComponent.Builder> subComponentProvider) {
    return new PayButtonViewModel_PayButtonFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(PayButtonViewModel.PayButtonFactory instance) {
    // Only the provider is written; no PayButtonViewModelSubComponent.Builder is requested during
    // injection.
    injectSubComponentProvider(instance, subComponentProvider);
  }

  /**
   * The parameter accepts a javax.inject.Provider, and the dagger.internal.Provider field above is
   * passed in as one. The method can also be called directly to set the field without an injector
   * instance.
   */
  @InjectedFieldSignature("com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel.PayButtonFactory.subComponentProvider")
  public static void injectSubComponentProvider(PayButtonViewModel.PayButtonFactory instance,
      javax.inject.Provider<PayButtonViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}

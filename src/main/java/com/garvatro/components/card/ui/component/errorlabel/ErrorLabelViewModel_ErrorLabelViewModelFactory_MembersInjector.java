/*
 * Fills the subComponentProvider field of an ErrorLabelViewModelFactory after that object has been
 * built. injectMembers forwards its one stored provider to the static injectSubComponentProvider,
 * which assigns it straight to the field.
 */
package com.garvatro.components.card.ui.component.errorlabel;

import com.garvatro.components.card.di.component.ErrorLabelViewModelSubComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ErrorLabelViewModel_ErrorLabelViewModelFactory_MembersInjector implements MembersInjector<ErrorLabelViewModel.ErrorLabelViewModelFactory> {
  private final Provider<ErrorLabelViewModelSubComponent.Builder> subComponentProvider;

  public ErrorLabelViewModel_ErrorLabelViewModelFactory_MembersInjector(
      Provider<ErrorLabelViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<ErrorLabelViewModel.ErrorLabelViewModelFactory> create(
      Provider<ErrorLabelViewModelSubComponent.Builder> subComponentProvider) {
    return new ErrorLabelViewModel_ErrorLabelViewModelFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(ErrorLabelViewModel.ErrorLabelViewModelFactory instance) {
    // Until this runs, the factory's field keeps whatever value it was built with. The provider is
    // stored, not called, so no builder is created here.
    injectSubComponentProvider(instance, subComponentProvider);
  }

  /**
   * The parameter is typed javax.inject.Provider, and the dagger.internal.Provider held above is
   * passed in as one. The annotation names the exact field that is written.
   */
  @InjectedFieldSignature("com.garvatro.components.card.ui.component.errorlabel.ErrorLabelViewModel.ErrorLabelViewModelFactory.subComponentProvider")
  public static void injectSubComponentProvider(ErrorLabelViewModel.ErrorLabelViewModelFactory instance,
      javax.inject.Provider<ErrorLabelViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}

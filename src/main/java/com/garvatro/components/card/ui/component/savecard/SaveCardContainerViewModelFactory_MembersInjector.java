/*
 * Sets the subComponentProvider field on an existing SaveCardContainerViewModelFactory as a Dagger
 * MembersInjector. The provider given to the constructor or create is held unchanged and written
 * into each instance passed to injectMembers. No Builder is taken from it here.
 */
package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.di.component.SaveCardContainerViewModelSubComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SaveCardContainerViewModelFactory_MembersInjector implements MembersInjector<SaveCardContainerViewModelFactory> {
  private final Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentProvider;

  public SaveCardContainerViewModelFactory_MembersInjector(
      Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<SaveCardContainerViewModelFactory> create(
      Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentProvider) {
    return new SaveCardContainerViewModelFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(SaveCardContainerViewModelFactory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  /**
   * The static form lets callers inject without an injector object. It takes a
   * javax.inject.Provider, and the dagger.internal.Provider field is accepted there as a subtype.
   */
  @InjectedFieldSignature("com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModelFactory.subComponentProvider")
  public static void injectSubComponentProvider(SaveCardContainerViewModelFactory instance,
      javax.inject.Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentProvider) {
    // Direct assignment means the target field cannot be private. Calling this again replaces the
    // previous provider.
    instance.subComponentProvider = subComponentProvider;
  }
}

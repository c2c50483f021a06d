/*
 * Writes the subComponentProvider field on an existing AddressViewModelFactory. It has one
 * injected member, so injectMembers simply delegates to the static method. Other code can also
 * call that static method directly with a provider.
 */
package com.garvatro.components.card.ui.component.address;

import com.garvatro.components.card.di.component.AddressViewModelSubComponent;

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
public final class AddressViewModelFactory_MembersInjector implements MembersInjector<AddressViewModelFactory> {
  // Holds the provider, not a Builder, so the target can obtain builders later.
  private final Provider<AddressViewModelSubComponent.Builder> subComponentProvider;

  public AddressViewModelFactory_MembersInjector(
      Provider<AddressViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<AddressViewModelFactory> create(
      Provider<AddressViewModelSubComponent.Builder> subComponentProvider) {
    return new AddressViewModelFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(AddressViewModelFactory instance) {
    // Passes this injector's own provider into the static setter.
    injectSubComponentProvider(instance, subComponentProvider);
  }

  // The annotation names the exact field written below.
  @InjectedFieldSignature("com.garvatro.components.card.ui.component.address.AddressViewModelFactory.subComponentProvider")
  public static void injectSubComponentProvider(AddressViewModelFactory instance,
      javax.inject.Provider<AddressViewModelSubComponent.Builder> subComponentProvider) {
    // The write needs the field to be accessible from this package, and it overwrites any earlier
    // value.
    instance.subComponentProvider = subComponentProvider;
  }
}

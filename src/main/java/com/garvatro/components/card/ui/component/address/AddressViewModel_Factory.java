/*
 * Builds an AddressViewModel from nine dependencies, each held behind a Dagger provider. These
 * cover the address configuration, two mappers from TextLabelStyle, a base TextLabelStyle, a
 * Locale, a translation map, design tokens, the payment state manager and a resource provider.
 * Nothing is resolved until get(). get() reads every provider once, in constructor order, and
 * passes the values to newInstance, the only caller of the constructor.
 */
package com.garvatro.components.card.ui.component.address;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.AddressConfiguration;
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;
import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressConfiguration> addressConfigurationProvider;

  // Maps a TextLabelStyle to a TextLabelViewStyle. It differs from the next field only in its
  // second type argument, so each binding is chosen by its full generic type.
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider;

  // Maps the same TextLabelStyle input to a TextLabelState instead of a view style.
  private final Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider;

  // A TextLabelStyle value handed to the view model as is. Any use of it with the two mappers
  // above happens inside AddressViewModel.
  private final Provider<TextLabelStyle> textLabelStyleProvider;

  // The Locale comes from the binding graph rather than a call to the system default, so the bound
  // value decides it.
  private final Provider<Locale> localeProvider;

  // The map is keyed by ComponentTranslationKey. This factory does not check that any particular
  // key is present.
  private final Provider<Map<ComponentTranslationKey, String>> translationsProvider;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  // The nine parameters are stored in the order they appear. That order matches the arguments that
  // get() and newInstance pass.
  public AddressViewModel_Factory(Provider<AddressConfiguration> addressConfigurationProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<TextLabelStyle> textLabelStyleProvider, Provider<Locale> localeProvider,
      Provider<Map<ComponentTranslationKey, String>> translationsProvider,
      Provider<DesignTokens> designTokensProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.addressConfigurationProvider = addressConfigurationProvider;
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.textLabelStyleProvider = textLabelStyleProvider;
    this.localeProvider = localeProvider;
    this.translationsProvider = translationsProvider;
    this.designTokensProvider = designTokensProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AddressViewModel get() {
    // Each of the nine providers is called exactly once per get(). A provider that throws stops
    // construction, and no AddressViewModel is returned.
    return newInstance(addressConfigurationProvider.get(), viewStyleMapperProvider.get(), stateMapperProvider.get(), textLabelStyleProvider.get(), localeProvider.get(), translationsProvider.get(), designTokensProvider.get(), paymentStateManagerProvider.get(), resourceProviderProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressConfiguration> addressConfigurationProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<TextLabelStyle> textLabelStyleProvider, Provider<Locale> localeProvider,
      Provider<Map<ComponentTranslationKey, String>> translationsProvider,
      Provider<DesignTokens> designTokensProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Wraps the providers without resolving any of them.
    return new AddressViewModel_Factory(addressConfigurationProvider, viewStyleMapperProvider, stateMapperProvider, textLabelStyleProvider, localeProvider, translationsProvider, designTokensProvider, paymentStateManagerProvider, resourceProviderProvider);
  }

  public static AddressViewModel newInstance(AddressConfiguration addressConfiguration,
      Mapper<TextLabelStyle, TextLabelViewStyle> viewStyleMapper,
      Mapper<TextLabelStyle, TextLabelState> stateMapper, TextLabelStyle textLabelStyle,
      Locale locale, Map<ComponentTranslationKey, String> translations,
      DesignTokens designTokens, PaymentStateManager paymentStateManager,
      ResourceProvider resourceProvider) {
    // Accepts resolved values directly, for callers that build the view model without the
    // providers.
    return new AddressViewModel(addressConfiguration, viewStyleMapper, stateMapper, textLabelStyle, locale, translations, designTokens, paymentStateManager, resourceProvider);
  }
}

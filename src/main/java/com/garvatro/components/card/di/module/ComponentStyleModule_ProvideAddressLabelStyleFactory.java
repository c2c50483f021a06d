/*
 * Produces the TextLabelStyle for the address label. It passes the current DesignTokens and
 * ResourceProvider to ComponentStyleModule.provideAddressLabelStyle. The constructor stores only
 * the module and the two providers, and values are pulled when get() runs. That happens again on
 * every call, and the resulting style is not kept between calls. A null style from the module
 * raises NullPointerException instead of being handed to callers.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComponentStyleModule_ProvideAddressLabelStyleFactory implements Factory<TextLabelStyle> {
  private final ComponentStyleModule module;

  // This is read on each get(), so the style is built from whatever DesignTokens the binding
  // returns at that moment.
  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvideAddressLabelStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
  }

  // The tokens are fetched before the resource provider, which matches the parameter order of the
  // module method.
  @Override
  public TextLabelStyle get() {
    return provideAddressLabelStyle(module, designTokensProvider.get(), resourceProvider.get());
  }

  public static ComponentStyleModule_ProvideAddressLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvideAddressLabelStyleFactory(module, designTokensProvider, resourceProvider);
  }

  // This static entry point lets the style be built from explicit arguments without a factory
  // instance, with the same null check as get().
  public static TextLabelStyle provideAddressLabelStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressLabelStyle(designTokens, resourceProvider));
  }
}

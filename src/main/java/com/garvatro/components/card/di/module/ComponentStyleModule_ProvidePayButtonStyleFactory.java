/*
 * Produces the ButtonStyle for the pay button by passing DesignTokens and a ResourceProvider to
 * ComponentStyleModule.providePayButtonStyle. The constructor stores the module and both providers
 * unresolved. get() resolves them on every call, tokens first, and returns the module's result
 * without keeping it. A null style is rejected with NullPointerException, so callers always
 * receive a ButtonStyle object or an exception.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.ButtonStyle;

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
public final class ComponentStyleModule_ProvidePayButtonStyleFactory implements Factory<ButtonStyle> {
  private final ComponentStyleModule module;

  // This is not resolved until get(), so building the factory touches neither the tokens nor the
  // resources.
  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvidePayButtonStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ButtonStyle get() {
    return providePayButtonStyle(module, designTokensProvider.get(), resourceProvider.get());
  }

  public static ComponentStyleModule_ProvidePayButtonStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvidePayButtonStyleFactory(module, designTokensProvider, resourceProvider);
  }

  // This static entry point builds the button style from explicit arguments and applies the same
  // non-null rule as get().
  public static ButtonStyle providePayButtonStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePayButtonStyle(designTokens, resourceProvider));
  }
}

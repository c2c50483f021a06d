/*
 * Produces the CardNumberComponentStyle by giving DesignTokens and a ResourceProvider to
 * ComponentStyleModule.provideCardNumberStyle. Both providers are stored at construction and
 * resolved only inside get(). Each call resolves them again and asks the module for a style, with
 * nothing cached here. The module's result must be non-null, otherwise checkNotNullFromProvides
 * throws NullPointerException.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.model.CardNumberComponentStyle;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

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
public final class ComponentStyleModule_ProvideCardNumberStyleFactory implements Factory<CardNumberComponentStyle> {
  private final ComponentStyleModule module;

  // This is resolved per call rather than captured once, so the factory never holds a DesignTokens
  // value itself.
  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvideCardNumberStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
  }

  // The tokens are resolved first, then the resource provider, and then the module builds the
  // style.
  @Override
  public CardNumberComponentStyle get() {
    return provideCardNumberStyle(module, designTokensProvider.get(), resourceProvider.get());
  }

  public static ComponentStyleModule_ProvideCardNumberStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvideCardNumberStyleFactory(module, designTokensProvider, resourceProvider);
  }

  // This is static so the style can be built directly from a module and its two inputs. A null
  // return from the module fails fast here.
  public static CardNumberComponentStyle provideCardNumberStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardNumberStyle(designTokens, resourceProvider));
  }
}

/*
 * Produces the TextLabelStyle used for error labels from DesignTokens alone, through
 * ComponentStyleModule.provideErrorLabelStyle. Unlike the address and card number factories, it
 * needs no ResourceProvider. get() fetches the tokens on each call and returns whatever the module
 * builds, without caching. A null result is rejected with NullPointerException.
 */
package com.garvatro.components.card.di.module;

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
public final class ComponentStyleModule_ProvideErrorLabelStyleFactory implements Factory<TextLabelStyle> {
  private final ComponentStyleModule module;

  // This is the only dependency, and it is resolved again on every get() call.
  private final Provider<DesignTokens> designTokensProvider;

  public ComponentStyleModule_ProvideErrorLabelStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
  }

  @Override
  public TextLabelStyle get() {
    return provideErrorLabelStyle(module, designTokensProvider.get());
  }

  public static ComponentStyleModule_ProvideErrorLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider) {
    return new ComponentStyleModule_ProvideErrorLabelStyleFactory(module, designTokensProvider);
  }

  // This is static so the error style can be built from explicit tokens without a factory object,
  // with the same null check.
  public static TextLabelStyle provideErrorLabelStyle(ComponentStyleModule instance,
      DesignTokens designTokens) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLabelStyle(designTokens));
  }
}

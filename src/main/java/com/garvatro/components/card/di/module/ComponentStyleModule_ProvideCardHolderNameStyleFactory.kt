/*
 * Supplies the card holder name InputComponentStyle to the Dagger graph. get() first asks each
 * provider for its current DesignTokens and ResourceProvider. It then hands them to the static
 * provideCardHolderNameStyle, which builds the style through DefaultInputComponentStyle and
 * null-checks it. The factory keeps no cached result, so every get() repeats that work.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.ui.style.DefaultInputComponentStyle
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.style.base.InputComponentStyle

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ComponentStyleModule_ProvideCardHolderNameStyleFactory(
  private val module: ComponentStyleModule,
  private val designTokensProvider: Provider<DesignTokens>,
  private val resourceProviderProvider: Provider<ResourceProvider>
) : Factory<InputComponentStyle> {
  /**
   * Arguments are evaluated left to right, so the tokens provider is read before the resource
   * provider; the module instance passes through unchanged.
   */
  override fun get(): InputComponentStyle = provideCardHolderNameStyle(module,
      designTokensProvider.get(), resourceProviderProvider.get())

  companion object {
    @JvmStatic
    fun create(
      module: ComponentStyleModule,
      designTokensProvider: Provider<DesignTokens>,
      resourceProviderProvider: Provider<ResourceProvider>
    ): ComponentStyleModule_ProvideCardHolderNameStyleFactory =
        ComponentStyleModule_ProvideCardHolderNameStyleFactory(module, designTokensProvider,
        resourceProviderProvider)

    // The builder takes the tokens first and the resource provider second.
    // checkNotNullFromProvides throws a NullPointerException if the builder returns null, so a
    // null style fails here rather than later in the UI.
    @JvmStatic
    fun provideCardHolderNameStyle(
      module: ComponentStyleModule,
      tokens: DesignTokens,
      resourceProvider: ResourceProvider
    ): InputComponentStyle =
        Preconditions.checkNotNullFromProvides(DefaultInputComponentStyle.createCardHolderNameStyle(tokens,
        resourceProvider))
  }
}

/*
 * Supplies the expiry date InputComponentStyle to the Dagger graph in the same way as the card
 * holder name factory. get() pulls DesignTokens and ResourceProvider from their providers and
 * passes them to the static provideExpiryDateStyle. No result is kept between calls.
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
class ComponentStyleModule_ProvideExpiryDateStyleFactory(
  private val module: ComponentStyleModule,
  private val designTokensProvider: Provider<DesignTokens>,
  private val resourceProviderProvider: Provider<ResourceProvider>
) : Factory<InputComponentStyle> {
  override fun get(): InputComponentStyle = provideExpiryDateStyle(module,
      designTokensProvider.get(), resourceProviderProvider.get())

  companion object {
    @JvmStatic
    fun create(
      module: ComponentStyleModule,
      designTokensProvider: Provider<DesignTokens>,
      resourceProviderProvider: Provider<ResourceProvider>
    ): ComponentStyleModule_ProvideExpiryDateStyleFactory =
        ComponentStyleModule_ProvideExpiryDateStyleFactory(module, designTokensProvider,
        resourceProviderProvider)

    // Unlike the card holder name builder, createExpiryDate takes the resource provider first and
    // the tokens second. The two have different types, so swapping them would not compile. A null
    // result makes checkNotNullFromProvides throw a NullPointerException.
    @JvmStatic
    fun provideExpiryDateStyle(
      module: ComponentStyleModule,
      tokens: DesignTokens,
      resourceProvider: ResourceProvider
    ): InputComponentStyle =
        Preconditions.checkNotNullFromProvides(DefaultInputComponentStyle.createExpiryDate(resourceProvider,
        tokens))
  }
}

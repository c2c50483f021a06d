/*
 * Dagger factory for the ButtonStyle to InternalButtonState mapper. get() resolves the
 * TextLabelStyle to TextLabelState mapper from its provider. It then passes that mapper, through
 * the static helper, to StyleMapperModule.provideButtonStateMapper. Nothing is cached, so each
 * get() produces a new ButtonStyleToInternalStateMapper from the module.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.InternalButtonState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StyleMapperModule_ProvideButtonStateMapperFactory(private val module: StyleMapperModule,
    private val textLabelStateMapperProvider: Provider<Mapper<TextLabelStyle, TextLabelState>>) :
    Factory<Mapper<ButtonStyle, InternalButtonState>> {
  override fun get(): Mapper<ButtonStyle, InternalButtonState> =
      provideButtonStateMapper(module, textLabelStateMapperProvider.get())

  companion object {
    @JvmStatic
    fun create(module: StyleMapperModule,
        textLabelStateMapperProvider: Provider<Mapper<TextLabelStyle, TextLabelState>>):
        StyleMapperModule_ProvideButtonStateMapperFactory =
        StyleMapperModule_ProvideButtonStateMapperFactory(module, textLabelStateMapperProvider)

    // The static form lets generated component code call the module without a factory instance.
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    @JvmStatic
    fun provideButtonStateMapper(module: StyleMapperModule,
        textLabelStateMapper: Mapper<TextLabelStyle, TextLabelState>):
        Mapper<ButtonStyle, InternalButtonState> =
        Preconditions.checkNotNullFromProvides(module.provideButtonStateMapper(textLabelStateMapper))
  }
}

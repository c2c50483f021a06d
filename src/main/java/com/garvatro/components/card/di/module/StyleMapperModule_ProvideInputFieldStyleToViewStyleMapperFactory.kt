/*
 * Dagger factory for the InputFieldStyle to InputFieldViewStyle mapper. Each get() resolves the
 * TextLabelStyle to TextLabelViewStyle mapper. It then asks
 * StyleMapperModule.provideInputFieldStyleToViewStyleMapper to wrap that mapper in a new
 * InputFieldStyleToViewStyleMapper; no result is cached here.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StyleMapperModule_ProvideInputFieldStyleToViewStyleMapperFactory(
  private val module: StyleMapperModule,
  private val textLabelStyleMapperProvider: Provider<Mapper<TextLabelStyle, TextLabelViewStyle>>
) : Factory<Mapper<InputFieldStyle, InputFieldViewStyle>> {
  /**
   * The text label mapper is requested from its provider on every call, not once in the
   * constructor.
   */
  override fun get(): Mapper<InputFieldStyle, InputFieldViewStyle> =
      provideInputFieldStyleToViewStyleMapper(module, textLabelStyleMapperProvider.get())

  companion object {
    @JvmStatic
    fun create(
      module: StyleMapperModule,
      textLabelStyleMapperProvider: Provider<Mapper<TextLabelStyle, TextLabelViewStyle>>
    ): StyleMapperModule_ProvideInputFieldStyleToViewStyleMapperFactory =
        StyleMapperModule_ProvideInputFieldStyleToViewStyleMapperFactory(module, textLabelStyleMapperProvider)

    // Kept static so generated component code can build the mapper without a factory instance.
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    @JvmStatic
    fun provideInputFieldStyleToViewStyleMapper(
      module: StyleMapperModule,
      textLabelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>
    ): Mapper<InputFieldStyle, InputFieldViewStyle> =
        Preconditions.checkNotNullFromProvides(module.provideInputFieldStyleToViewStyleMapper(textLabelStyleMapper))
  }
}

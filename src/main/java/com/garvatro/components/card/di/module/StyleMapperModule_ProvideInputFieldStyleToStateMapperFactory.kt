/*
 * Dagger factory for the InputFieldStyle to InputFieldState mapper. get() takes the image mapper
 * from its provider, which is bound by that concrete class. It forwards the mapper with the module
 * to provideInputFieldStyleToStateMapper, so each call yields a new
 * InputFieldStyleToInputFieldStateMapper.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.style.base.InputFieldStyle

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StyleMapperModule_ProvideInputFieldStyleToStateMapperFactory(
  private val module: StyleMapperModule,
  private val imageMapperProvider: Provider<ImageStyleToComposableImageMapper>
) : Factory<Mapper<InputFieldStyle, InputFieldState>> {
  override fun get(): Mapper<InputFieldStyle, InputFieldState> =
      provideInputFieldStyleToStateMapper(module, imageMapperProvider.get())

  companion object {
    // create only wraps the constructor; the providers are stored, not called, so the image mapper
    // is not built until get() runs.
    @JvmStatic
    fun create(
      module: StyleMapperModule,
      imageMapperProvider: Provider<ImageStyleToComposableImageMapper>
    ): StyleMapperModule_ProvideInputFieldStyleToStateMapperFactory =
        StyleMapperModule_ProvideInputFieldStyleToStateMapperFactory(module, imageMapperProvider)

    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    @JvmStatic
    fun provideInputFieldStyleToStateMapper(
      module: StyleMapperModule,
      imageMapper: ImageStyleToComposableImageMapper
    ): Mapper<InputFieldStyle, InputFieldState> =
        Preconditions.checkNotNullFromProvides(module.provideInputFieldStyleToStateMapper(imageMapper))
  }
}

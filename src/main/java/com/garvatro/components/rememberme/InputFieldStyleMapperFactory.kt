/*
 * Creates an InputFieldStyleToInputFieldStateMapper on each get() call and hands it the image
 * style mapper that the stored provider yields.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class InputFieldStyleMapperFactory(
    module: StyleModule,
    imageMapperProvider: Provider<ImageStyleToComposableImageMapper>,
) : Factory<InputFieldStyleToInputFieldStateMapper> {
  /**
   * Exposed as a public JVM field, so Java code can read the provider directly without a getter.
   */
  @JvmField
  public val imageMapperProvider: Provider<ImageStyleToComposableImageMapper> = imageMapperProvider

  /**
   * The image mapper is fetched at call time, not when this factory is built.
   */
  public override fun get(): InputFieldStyleToInputFieldStateMapper =
      Preconditions.checkNotNullFromProvides(InputFieldStyleToInputFieldStateMapper(imageMapperProvider.get()))
}

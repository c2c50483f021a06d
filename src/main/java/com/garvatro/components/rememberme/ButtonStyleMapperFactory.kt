/*
 * Supplies a new ButtonStyleToInternalStateMapper on each get() call, built around the text label
 * mapper that the stored provider returns.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.ui.mapper.ButtonStyleToInternalStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class ButtonStyleMapperFactory(
    module: StyleModule,
    textLabelMapperProvider: Provider<TextLabelStyleToStateMapper>,
) : Factory<ButtonStyleToInternalStateMapper> {
  @JvmField
  public val textLabelMapperProvider: Provider<TextLabelStyleToStateMapper> =
      textLabelMapperProvider

  /**
   * The text label mapper is fetched when get() is called, not at construction, so each mapper
   * receives whatever instance that provider returns at that moment.
   */
  public override fun get(): ButtonStyleToInternalStateMapper =
      Preconditions.checkNotNullFromProvides(ButtonStyleToInternalStateMapper(textLabelMapperProvider.get()))
}

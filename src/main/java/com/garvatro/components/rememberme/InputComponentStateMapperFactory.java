/*
 * Dagger factory for the mapper that converts an InputComponentStyle into an InputComponentState.
 * It fetches a text label mapper and an input field mapper from their providers. StyleModule then
 * composes the two into the combined mapper that this factory hands out.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InputComponentStateMapperFactory implements Factory<Mapper<InputComponentStyle, InputComponentState>> {
  public final StyleModule styleModule;

  public final Provider<TextLabelStyleToStateMapper> textLabelStateMapperProvider;

  public final Provider<InputFieldStyleToInputFieldStateMapper> inputFieldStateMapperProvider;

  public InputComponentStateMapperFactory(StyleModule styleModule,
      Provider<TextLabelStyleToStateMapper> textLabelStateMapperProvider,
      Provider<InputFieldStyleToInputFieldStateMapper> inputFieldStateMapperProvider) {
    this.styleModule = styleModule;
    this.textLabelStateMapperProvider = textLabelStateMapperProvider;
    this.inputFieldStateMapperProvider = inputFieldStateMapperProvider;
  }

  @Override
  public final Mapper<InputComponentStyle, InputComponentState> get() {
    // The two mappers are fetched and passed in label-then-field order. Each get repeats both
    // lookups and the module call, and a null result from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(styleModule.inputComponentStateMapper(textLabelStateMapperProvider.get(), inputFieldStateMapperProvider.get()));  }
}

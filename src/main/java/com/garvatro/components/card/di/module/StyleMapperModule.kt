/*
 * Declares how each style-to-state and style-to-view-style mapper is built for injection. The
 * image, text label state, text label view style and container-to-Modifier mappers take no inputs,
 * and the input field, button and input component mappers are assembled from them. Except for the
 * image mapper, which is bound by its own class, each binding is keyed by its Mapper<source,
 * target> interface type, so consumers must request that exact generic type. No method carries a
 * scope, so each injection point receives a newly built mapper.
 */
package com.garvatro.components.card.di.module

import androidx.compose.ui.Modifier

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.mapper.ButtonStyleToInternalStateMapper
import com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.mapper.InputComponentStyleToStateMapper
import com.garvatro.components.ui.mapper.InputComponentStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.state.InternalButtonState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

import dagger.Module
import dagger.Provides

@Module
class StyleMapperModule {
  @Provides
  fun provideImageStyleToComposableImageMapper(): ImageStyleToComposableImageMapper =
      ImageStyleToComposableImageMapper()

  /**
   * Receives the binding from provideImageStyleToComposableImageMapper, since that concrete class
   * is its key.
   */
  @Provides
  fun provideInputFieldStyleToStateMapper(
    imageMapper: ImageStyleToComposableImageMapper
  ): Mapper<InputFieldStyle, InputFieldState> {
    return InputFieldStyleToInputFieldStateMapper(imageMapper)
  }

  @Provides
  fun provideTextLabelStyleToStateMapper(): Mapper<TextLabelStyle, TextLabelState> {
    return TextLabelStyleToStateMapper()
  }

  @Provides
  fun provideContainerStyleToModifierMapper(): Mapper<ContainerStyle, Modifier> {
    return ContainerStyleToModifierMapper()
  }

  @Provides
  fun provideTextLabelStyleToViewStyleMapper(): Mapper<TextLabelStyle, TextLabelViewStyle> {
    return TextLabelStyleToViewStyleMapper()
  }

  @Provides
  fun provideInputFieldStyleToViewStyleMapper(
    textLabelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>
  ): Mapper<InputFieldStyle, InputFieldViewStyle> {
    return InputFieldStyleToViewStyleMapper(textLabelStyleMapper)
  }

  @Provides
  fun provideButtonStateMapper(
    textLabelStateMapper: Mapper<TextLabelStyle, TextLabelState>
  ): Mapper<ButtonStyle, InternalButtonState> {
    return ButtonStyleToInternalStateMapper(textLabelStateMapper)
  }

  /**
   * The constructor takes the container mapper first and the text label mapper second, the reverse
   * of this method's parameters. Their generic types differ, so a swapped call would fail to
   * compile rather than misbehave.
   */
  @Provides
  fun provideButtonStyleMapper(
    textLabelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    containerMapper: Mapper<ContainerStyle, Modifier>
  ): Mapper<ButtonStyle, InternalButtonViewStyle> {
    return ButtonStyleToInternalViewStyleMapper(
        containerMapper,
        textLabelStyleMapper
    )
  }

  /**
   * The constructor order is container, text label, input field. The input field view mapper
   * already depends on the text label view mapper, so that binding reaches this mapper by two
   * paths.
   */
  @Provides
  fun provideInputComponentStyleMapper(
    textLabelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    inputFieldStyleMapper: Mapper<InputFieldStyle, InputFieldViewStyle>,
    containerMapper: Mapper<ContainerStyle, Modifier>
  ): Mapper<InputComponentStyle, InputComponentViewStyle> {
    return InputComponentStyleToViewStyleMapper(
        containerMapper,
        textLabelStyleMapper,
        inputFieldStyleMapper
    )
  }

  /**
   * Uses only state mappers, with no container or view style mapper. The input field state binding
   * in turn needs the image mapper.
   */
  @Provides
  fun provideInputComponentStyleToStateMapper(
    textLabelMapper: Mapper<TextLabelStyle, TextLabelState>,
    inputFieldStateMapper: Mapper<InputFieldStyle, InputFieldState>
  ): Mapper<InputComponentStyle, InputComponentState> {
    return InputComponentStyleToStateMapper(
      textLabelMapper,
      inputFieldStateMapper
    )
  }
}

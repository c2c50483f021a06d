/*
 * Supplies a Mapper from ButtonStyle to InternalButtonViewStyle, built by
 * StyleMapperModule.provideButtonStyleMapper. It is assembled from two smaller mappers: one from
 * TextLabelStyle to TextLabelViewStyle and one from ContainerStyle to a Compose Modifier. Both are
 * taken from providers stored at construction. Each get() call resolves the two mappers again and
 * asks the module for a button mapper, without caching it. The container mapper can come from the
 * ContainerStyleToModifierMapper factory, which returns a fresh instance per request. A null
 * mapper from the module causes NullPointerException.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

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
public final class StyleMapperModule_ProvideButtonStyleMapperFactory implements Factory<Mapper<ButtonStyle, InternalButtonViewStyle>> {
  private final StyleMapperModule module;

  // This is the text label mapper, passed as the first argument to the module method.
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider;

  // This is the container-to-Modifier mapper, passed second. It is resolved on each get(), so a
  // fresh instance may be used for every button mapper built.
  private final Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider;

  public StyleMapperModule_ProvideButtonStyleMapperFactory(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider) {
    this.module = module;
    this.textLabelStyleMapperProvider = textLabelStyleMapperProvider;
    this.containerStyleMapperProvider = containerStyleMapperProvider;
  }

  // The text label mapper is resolved before the container mapper, matching the module method's
  // parameter order.
  @Override
  public Mapper<ButtonStyle, InternalButtonViewStyle> get() {
    return provideButtonStyleMapper(module, textLabelStyleMapperProvider.get(), containerStyleMapperProvider.get());
  }

  public static StyleMapperModule_ProvideButtonStyleMapperFactory create(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider) {
    return new StyleMapperModule_ProvideButtonStyleMapperFactory(module, textLabelStyleMapperProvider, containerStyleMapperProvider);
  }

  // This static entry point builds the button mapper from two explicit mappers and rejects a null
  // result.
  public static Mapper<ButtonStyle, InternalButtonViewStyle> provideButtonStyleMapper(
      StyleMapperModule instance,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelStyleMapper,
      Mapper<ContainerStyle, Modifier> containerStyleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideButtonStyleMapper(textLabelStyleMapper, containerStyleMapper));
  }
}

/*
 * Supplies a Mapper from ContainerStyle to a Compose Modifier. Each get() call builds a new
 * ContainerStyleToModifierMapper directly through the static provide method, and no instance is
 * kept between calls. This mapper is the kind the button style mapper factory takes as its
 * container mapper.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StyleMapperModule_ProvideContainerStyleToModifierMapperFactory implements Factory<Mapper<ContainerStyle, Modifier>> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideContainerStyleToModifierMapperFactory(StyleMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ContainerStyle, Modifier> get() {
    return provideContainerStyleToModifierMapper(module);
  }

  public static StyleMapperModule_ProvideContainerStyleToModifierMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideContainerStyleToModifierMapperFactory(module);
  }

  // A new ContainerStyleToModifierMapper is constructed on every call. The result still passes
  // through checkNotNullFromProvides, like every other provided value in this package.
  public static Mapper<ContainerStyle, Modifier> provideContainerStyleToModifierMapper(
      StyleMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(new ContainerStyleToModifierMapper());
  }
}

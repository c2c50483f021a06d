/*
 * Dagger factory for the mapper from InputComponentStyle to InputComponentViewStyle. StyleModule
 * builds it out of three raw-typed Mapper instances taken from providers.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InputComponentViewStyleMapperFactory implements Factory<Mapper<InputComponentStyle, InputComponentViewStyle>> {
  public final StyleModule styleModule;

  /**
   * All three providers share the raw Mapper type, so only argument position tells them apart:
   * input, then label, then field.
   */
  public final Provider<Mapper> inputStyleMapperProvider;

  public final Provider<Mapper> labelStyleMapperProvider;

  public final Provider<Mapper> fieldStyleMapperProvider;

  public InputComponentViewStyleMapperFactory(StyleModule styleModule,
      Provider<Mapper> inputStyleMapperProvider,
      Provider<Mapper> labelStyleMapperProvider,
      Provider<Mapper> fieldStyleMapperProvider) {
    this.styleModule = styleModule;
    this.inputStyleMapperProvider = inputStyleMapperProvider;
    this.labelStyleMapperProvider = labelStyleMapperProvider;
    this.fieldStyleMapperProvider = fieldStyleMapperProvider;
  }

  @Override
  public final Mapper<InputComponentStyle, InputComponentViewStyle> get() {
    // The get calls and the module arguments both follow input, label, field order. A null from
    // the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(styleModule.inputComponentViewStyleMapper(inputStyleMapperProvider.get(), labelStyleMapperProvider.get(), fieldStyleMapperProvider.get()));  }
}

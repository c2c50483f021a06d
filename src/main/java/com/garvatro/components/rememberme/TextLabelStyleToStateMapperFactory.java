/*
 * Dagger factory that supplies a new TextLabelStyleToStateMapper.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextLabelStyleToStateMapperFactory implements Factory<TextLabelStyleToStateMapper> {
  public final StyleModule styleModule;

  public TextLabelStyleToStateMapperFactory(StyleModule styleModule) {
    this.styleModule = styleModule;
  }

  @Override
  public final TextLabelStyleToStateMapper get() {
    // The mapper is built directly, with no module call and no dependencies. A fresh instance on
    // every get means the null check never fires.
    return Preconditions.checkNotNullFromProvides(new TextLabelStyleToStateMapper());  }
}

/*
 * Dagger factory that supplies TextLabelStyleToViewStyleMapper as a generic Mapper from
 * TextLabelStyle to TextLabelViewStyle.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextLabelStyleToViewStyleMapperFactory implements Factory<Mapper<TextLabelStyle, TextLabelViewStyle>> {
  public final StyleModule styleModule;

  public TextLabelStyleToViewStyleMapperFactory(StyleModule styleModule) {
    this.styleModule = styleModule;
  }

  @Override
  public final Mapper<TextLabelStyle, TextLabelViewStyle> get() {
    // The concrete mapper is created directly on each get with no module involved, and callers see
    // only the Mapper interface. Because the object is fresh, the null check never fires.
    return Preconditions.checkNotNullFromProvides(new TextLabelStyleToViewStyleMapper());  }
}

/*
 * Dagger factory building ScreenHeaderStyleUtils from the injected DesignTokens.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenHeaderStyleUtilsFactory implements Factory<ScreenHeaderStyleUtils> {
  public final Provider<DesignTokens> designTokensProvider;

  public ScreenHeaderStyleUtilsFactory(StyleModule styleModule,
      Factory<DesignTokens> designTokensProvider) {
    this.designTokensProvider = designTokensProvider;
  }

  @Override
  public final ScreenHeaderStyleUtils get() {
    // The object is constructed directly rather than through StyleModule. Each get reads the
    // tokens and makes a new ScreenHeaderStyleUtils, so the null check cannot trigger.
    return Preconditions.checkNotNullFromProvides(new ScreenHeaderStyleUtils(designTokensProvider.get()));  }
}

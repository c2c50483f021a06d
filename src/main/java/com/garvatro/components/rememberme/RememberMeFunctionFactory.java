/*
 * Dagger factory that passes through a Function1 taken from another factory, unchanged.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RememberMeModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class RememberMeFunctionFactory implements Factory<Function1> {
  public final Provider<Function1> functionProvider;

  public RememberMeFunctionFactory(RememberMeModule rememberMeModule,
      Factory<Function1> functionProvider) {
    this.functionProvider = functionProvider;
  }

  @Override
  public final Function1 get() {
    // Nothing is wrapped and nothing is null-checked: whatever the wrapped factory yields, null
    // included, is returned as is.
    return functionProvider.get();  }
}

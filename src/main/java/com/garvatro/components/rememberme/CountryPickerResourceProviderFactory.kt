/*
 * Builds a CountryPickerResourceProvider on each get() call from a context and a string-to-string
 * country map, with both read from their stored providers.
 */
package com.garvatro.components.rememberme

import android.content.Context
import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.ui.utils.CountryPickerResourceProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class CountryPickerResourceProviderFactory(
    module: StyleModule,
    contextProvider: Factory<Context>,
    countryMapProvider: Factory<Map<String, String>>,
) : Factory<CountryPickerResourceProvider> {
  /**
   * Declared as Provider although the constructor takes a Factory, which Dagger's Factory type
   * satisfies.
   */
  @JvmField
  public val contextProvider: Provider<Context> = contextProvider

  @JvmField
  public val countryMapProvider: Provider<Map<String, String>> = countryMapProvider

  /**
   * Reads the context first and then the country map, and creates a new provider object on every
   * call.
   */
  public override fun get(): CountryPickerResourceProvider =
      Preconditions.checkNotNullFromProvides(CountryPickerResourceProvider(contextProvider.get(), countryMapProvider.get()))
}

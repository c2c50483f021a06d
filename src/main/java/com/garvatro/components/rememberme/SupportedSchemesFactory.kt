/*
 * A Dagger factory that returns the list from a wrapped provider and throws if the list is null.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class SupportedSchemesFactory(
    module: RememberMeModule,
    provider: Factory<List<*>>
) : Factory<List<*>> {
    private val provider: Provider<List<*>> = provider

    override fun get(): List<*> {
        val supportedSchemes = provider.get()
        // Each get() asks the wrapped provider again, so nothing is cached here.
        return Preconditions.checkNotNullFromProvides(supportedSchemes)
    }
}

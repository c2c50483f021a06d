/*
 * A Dagger factory that returns the two-argument function from a wrapped provider and throws if
 * that function is null.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class OnPayRememberMeFactory(
    module: RememberMeModule,
    provider: Factory<Function2<*, *, *>>
) : Factory<Function2<*, *, *>> {
    /**
     * Kept as a Provider, so each get() asks the wrapped factory again.
     */
    private val provider: Provider<Function2<*, *, *>> = provider

    override fun get(): Function2<*, *, *> {
        val onPayRememberMe = provider.get()
        // Throws if the provider gave null, otherwise returns that same value.
        return Preconditions.checkNotNullFromProvides(onPayRememberMe)
    }
}

package com.garvatro.components.kmp.rememberme.di

import org.koin.core.qualifier.Qualifier

/**
 * Internal dependency resolver for the library
 * This automatically uses the library's Koin context without exposing Koin dependency
 */
internal object DependencyResolver {

    /**
     * Resolve a dependency from the library's Koin root scope, with error handling
     */
    inline fun <reified T : Any> get(qualifier: Qualifier? = null): T {
        // A null here means initialize has not run yet, or cleanup has cleared the container
        // since.
        val koin = KoinInitializer.getKoin()
            ?: throw IllegalStateException("RememberMe Koin context not initialized. Make sure CheckoutKMPRememberMe is instantiated first.")
        return try {
            // Resolves from this library's private container, not a global Koin context. Any
            // lookup failure is rethrown as IllegalStateException.
            koin.scopeRegistry.rootScope.get(T::class, qualifier, null)
        } catch (e: Exception) {
            throw IllegalStateException(
                "Failed to resolve dependency ${T::class.simpleName}: ${e.message}"
            )
        }
    }
}

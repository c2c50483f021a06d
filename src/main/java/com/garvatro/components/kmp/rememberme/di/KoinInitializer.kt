package com.garvatro.components.kmp.rememberme.di

import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * Internal Koin initializer for the library
 * This ensures Koin is properly set up when the library is used
 */
internal object KoinInitializer {

    /**
     * Null means not initialized. getKoin and isInitialized both read this field.
     */
    private var koinApp: KoinApplication? = null

    /**
     * Initialize Koin with RememberMe configuration, replacing any existing instance
     */
    fun initialize(config: RememberMeConfig) {
        // Clean up any existing instance first
        cleanup()

        // The config module is built before the application so the other modules can resolve the
        // config.
        val configModule = createConfigModule(config)

        // koinApplication keeps the container private to this library and does not start a global
        // Koin instance.
        koinApp = koinApplication {
            modules(rememberMeModules(configModule))
        }
    }

    /**
     * Check if Koin is already initialized
     */
    fun isInitialized(): Boolean = koinApp != null

    /**
     * Get the Koin instance for internal use
     */
    internal fun getKoin(): Koin? = koinApp?.koin

    /**
     * Clean up Koin
     */
    fun cleanup() {
        // The old container is closed before it is dropped, so a second initialize never leaves
        // two live containers.
        koinApp?.close()
        koinApp = null
    }
}

/*
 * Lazily builds one adapter that exposes compose-spans settings as an
 * ExternalComposeConfigurationProvider and caches it, using double-checked locking on the shared
 * service-locator lock.
 */
package ai.belmetor.apm.compose.external_compose

import ai.belmetor.apm.compose.compose_spans.ComposeSpansServiceLocator
import ai.belmetor.apm.di.ApmServiceLocator

internal object ExternalComposeServiceLocator {
    /**
     * Volatile lets the unlocked first read see an adapter cached by another thread.
     */
    @Volatile
    private var _configurationProvider: ExternalComposeConfigurationProvider? = null

    private fun createConfigurationsProvider():
            ComposeSpansConfigProviderAdapter? {
        val composeSpansProvider = ComposeSpansServiceLocator.getConfigurations()
        // A null compose-spans provider leaves the cache empty, so each later call tries creation
        // again under the lock.
        return composeSpansProvider?.let { provider ->
            ComposeSpansConfigProviderAdapter(provider).also { adapter ->
                _configurationProvider = adapter
            }
        }
    }

    fun getConfigurationProvider(): ExternalComposeConfigurationProvider? =
            _configurationProvider ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
                _configurationProvider ?: createConfigurationsProvider()
            }
}

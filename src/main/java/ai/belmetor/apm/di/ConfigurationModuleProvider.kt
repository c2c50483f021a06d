/*
 * Supplies an array holding the compose-spans configuration handler, built on the first invoke;
 * every later call returns that same array.
 */
package ai.belmetor.apm.di

import ai.belmetor.apm.compose.compose_spans.ComposeSpansServiceLocator
import ai.belmetor.apm.configuration.ApmConfigurationHandler

internal class ConfigurationModuleProvider : DependencyProvider<Array<ApmConfigurationHandler>> {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * array.
     */
    private val lazyConfigurationModules: Lazy<Array<ApmConfigurationHandler>> =
        lazy {
            arrayOf(
                ComposeSpansServiceLocator.createConfigurationProvider()
            )
        }

    override fun invoke(): Array<ApmConfigurationHandler> = lazyConfigurationModules.value
}

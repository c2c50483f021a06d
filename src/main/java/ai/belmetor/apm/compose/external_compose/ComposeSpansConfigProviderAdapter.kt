package ai.belmetor.apm.compose.external_compose

import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider

/**
 * Adapter class to expose compose spans config from an instance of
 * ComposeSpansConfigurationProvider.
 *
 * This class adapts the ComposeSpansConfigurationProvider interface to conform
 * to the ExternalComposeConfigurationProvider interface, wrapping the isComposeCustomLayoutEnabled
 * method
 * from the provided ComposeSpansConfigurationProvider instance.
 *
 * @param composeSpansConfigurationProvider The ComposeSpansConfigurationProvider instance
 * to wrap.
 */
internal class ComposeSpansConfigProviderAdapter(
    private val composeSpansConfigurationProvider: ComposeSpansConfigurationProvider
) : ExternalComposeConfigurationProvider {
    /**
     * Reads the wrapped provider on every call instead of copying the flag at construction, so the
     * adapter never returns a value older than the provider's current one.
     */
    override fun getComposeCustomLayoutEnabled(): Boolean =
        composeSpansConfigurationProvider.isComposeCustomLayoutEnabled
}

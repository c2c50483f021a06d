/*
 * Gathers session data controllers and lazy data providers from a list of arbitrary plugin
 * objects. It keeps only the objects that implement the matching interface, and it adds the
 * controllers of the default hosts.
 */
package ai.belmetor.library.core.plugin

import ai.belmetor.library.sessionV3.providers.FeatureSessionDataControllerHost
import ai.belmetor.library.sessionV3.providers.FeatureSessionLazyDataProvider
import ai.belmetor.library.sessionreplay.di.SessionReplayDi

internal object SessionDataPluginHelper : PluginHelper {

    /**
     * This is a getter, so the list and the host lookup are rebuilt on every access.
     */
    private val defaultHosts: List<FeatureSessionDataControllerHost>
        get() = listOf(
            SessionReplayDi.SessionReplayStorageModule.host
        )

    /**
     * Plugin controllers come first and default-host controllers follow; a plugin that is also a
     * default host appears twice.
     */
    override fun collectSessionDataControllers(plugins: List<Any>): List<Any?> =
        plugins.filterIsInstance<FeatureSessionDataControllerHost>().map {
            it.sessionDataController
        } + defaultHosts.map {
            it.sessionDataController
        }

    override fun filterLazyProviders(plugins: List<Any>): List<FeatureSessionLazyDataProvider> =
        plugins.filterIsInstance<FeatureSessionLazyDataProvider>()
}

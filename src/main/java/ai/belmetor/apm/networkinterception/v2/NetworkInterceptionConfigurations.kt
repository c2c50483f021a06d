package ai.belmetor.apm.networkinterception.v2

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider

class NetworkInterceptionConfigurations(
    private val apmConfigurations: ApmConfigurationProvider,
    private val networkConfiguration: IBGNetworkInterceptionConfigurationProvider
) {

    /**
     * Whether the V2 interception feature is available and network interception is enabled
     * in the APM configuration.
     */
    fun isV2Enabled(): Boolean =
        networkConfiguration.isV2InterceptionFeatureAvailable() &&
            apmConfigurations.isNetworkInterceptionEnabled
}

package ai.belmetor.apm.configuration.cp

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.networking.ApmNetworkInterceptorHelper
import ai.belmetor.apm.screenloading.di.ScreenLoadingModule

/**
 * FeatureAvailabilityChecker class
 * Checks the availability of features based on the current APM configuration.
 *
 * This class provides methods to check if certain features are
 * enabled or disabled, allowing for dynamic feature availability
 */
object FeatureAvailabilityChecker {
    /**
     * Asynchronously checks if a feature is enabled and invokes a callback with the result.
     *
     * @param feature The feature to check.
     * @param callback The callback to invoke with the result.
     */
    internal fun checkFeatureAsync(
        @APMFeature feature: String,
        apiName: String,
        callback: FeatureAvailabilityCallback
    ) {
        // Runs on the APM executor so the calling thread is not blocked; the callback therefore
        // fires on an executor thread, not on the caller's.
        ApmServiceLocator.getApmExecutor().execute {
            invokeCallback(callback, feature, apiName)
        }
    }

    private fun invokeCallback(
        callback: FeatureAvailabilityCallback,
        feature: String,
        apiName: String
    ) {
        val isEnabled = resolveFeature(feature, apiName)
        callback.invoke(isEnabled)
    }

    /**
     * Checks if a feature is enabled.
     *
     * @param feature The feature to check.
     * @return True if the feature is enabled, false otherwise.
     */
    internal fun isFeatureEnabled(@APMFeature feature: String, apiName: String): Boolean {
        return resolveFeature(feature, apiName)
    }

    /**
     * Unknown feature strings resolve to false. apiName is only used by the screen loading check.
     */
    private fun resolveFeature(feature: String, apiName: String): Boolean =
        when (feature) {
            APMFeature.APM_NETWORK_PLUGIN_INSTALLED -> ApmNetworkInterceptorHelper.isPluginFlagEnabled()
            APMFeature.APM -> ApmServiceLocator.getFeatureFlags().isApmEnabled
            APMFeature.NETWORK_INTERCEPTION_ENABLED -> ApmServiceLocator.getFeatureFlags().isNetworkInterceptionEnabled
            APMFeature.SCREEN_LOADING -> {
                ScreenLoadingModule
                    .createAvailabilityChecker()
                    .isAvailable(apiName)
            }
            APMFeature.CP_NATIVE_INTERCEPTION_ENABLED -> {
                // Without an interception configuration, native interception counts as enabled.
                ApmServiceLocator.getNetworkInterceptionConfiguration()?.isEnabled ?: true
            }
            APMFeature.UI_TRACE -> ApmServiceLocator.getFeatureFlags().isUiTraceEnabled
            // Screen rendering also requires the APM flag; UI trace and network interception read
            // only their own flags.
            APMFeature.SCREEN_RENDERING ->
                ApmServiceLocator.getFeatureFlags().isApmEnabled &&
                    ApmServiceLocator.getFeatureFlags().isScreenRenderingEnabled
            else -> false
        }
}

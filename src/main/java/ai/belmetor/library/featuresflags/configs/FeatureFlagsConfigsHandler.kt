package ai.belmetor.library.featuresflags.configs

import ai.belmetor.library.featuresflags.managers.FeatureFlagsManager

import org.json.JSONObject

/**
 * Handles the configurations of the features flags feature from the features response json data.
 *
 * @property configsProvider The provider to be used for accessing the configuration settings
 *                           of the features flags feature.
 * @property featureFlagsManager The manager that will be used to sync the features flags.
 */
class FeatureFlagsConfigsHandler(
    private val configsProvider: FeatureFlagsConfigsProvider,
    private val featureFlagsManager: FeatureFlagsManager,
) : ConfigurationHandler {
    override fun parse(featuresResponse: JSONObject) {
        val flagsConfig = featuresResponse.optJSONObject("feature_flags")

        // Missing fields, or a missing "feature_flags" object, fall back to the provider defaults.
        // The configs are saved before clearFlags or syncFlags runs.
        configsProvider.apply {
            mode = flagsConfig?.optInt("mode", 2) ?: 2
            storeLimit = flagsConfig?.optInt("limit", 200) ?: 200
            charLimit = flagsConfig?.optInt("char_limit", 70) ?: 70
        }

        // Mode 0 means the feature is disabled
        if (configsProvider.mode == 0) {
            featureFlagsManager.clearFeatureFlags()
        } else {
            featureFlagsManager.trimFeatureFlags()
        }
    }

    override fun reset() = Unit
}

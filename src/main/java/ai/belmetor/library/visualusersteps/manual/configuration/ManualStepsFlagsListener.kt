/*
 * Copies the manual_screenshot flag from a features response into the shared
 * ManualStepsConfiguration.
 */
package ai.belmetor.library.visualusersteps.manual.configuration

import ai.belmetor.library.featuresflags.configs.ConfigurationHandler
import org.json.JSONObject

internal class ManualStepsFlagsListener(
    private val configurationProvider: ManualStepsConfiguration
) : ConfigurationHandler {

    override fun parse(featuresResponse: JSONObject) {
        // optBoolean falls back to false when the key is missing or can't be read as a boolean.
        configurationProvider.enabled = featuresResponse.optBoolean("manual_screenshot", false)
    }

    /**
     * Reset leaves the stored flag unchanged.
     */
    override fun reset() {}

}

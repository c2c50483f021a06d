package ai.belmetor.library.featuresflags.configs

import org.json.JSONObject

/**
 * Reads its part of the backend's features configuration.
 */
interface ConfigurationHandler {
    fun parse(featuresResponse: JSONObject)
    fun reset()
}

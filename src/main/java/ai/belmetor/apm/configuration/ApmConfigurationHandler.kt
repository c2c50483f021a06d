package ai.belmetor.apm.configuration

import org.json.JSONObject

/**
 * Applies one APM feature's part of the features configuration.
 */
internal interface ApmConfigurationHandler {
    fun parse(configuration: JSONObject?)
    fun reset()
}

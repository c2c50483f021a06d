package ai.belmetor.library.internal.sdkexperiments

import org.json.JSONObject

/**
 * Something that takes its settings from the SDK experiments configuration.
 */
interface ExperimentConfigurable {
    fun applyConfigs(configs: JSONObject)
}

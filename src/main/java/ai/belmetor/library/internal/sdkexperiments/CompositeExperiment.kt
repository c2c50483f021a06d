/*
 * Fans one configs JSONObject out to the wrapped experiments, calling applyConfigs on each in list
 * order.
 */
package ai.belmetor.library.internal.sdkexperiments

import org.json.JSONObject

internal class CompositeExperiment(
    private val experiments: List<ExperimentConfigurable>,
) : ExperimentConfigurable {
    override fun applyConfigs(configs: JSONObject) {
        experiments.forEach { it.applyConfigs(configs) }
    }
}

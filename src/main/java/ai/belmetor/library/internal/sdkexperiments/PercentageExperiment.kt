/*
 * Keeps a PercentageFeature in core shared preferences under prefKey and updates it from the
 * configKey percentage of each configs payload. resolve returns the factory's experiment value
 * only while that stored feature is enabled, and the factory's default value otherwise.
 */
package ai.belmetor.library.internal.sdkexperiments

import ai.belmetor.library.internal.sharedpreferences.corePercentagePref
import ai.belmetor.library.percentagefeatures.PercentageFeature
import ai.belmetor.library.percentagefeatures.resolvePercentages
import org.json.JSONObject

internal abstract class PercentageExperiment(
    prefKey: String,
    private val configKey: String,
    private val factory: ExperimentFactory,
) : ExperimentConfig {
    private var expConfig: PercentageFeature? by corePercentagePref(prefKey)

    override fun applyConfigs(configs: JSONObject) {
        // A missing or non-numeric key gives 0.0.
        val percentage = configs.optDouble(configKey, 0.0)
        val feature = expConfig?.apply { resolvePercentages(percentage) }
        expConfig = feature
    }

    override fun resolve(): Any? =
        expConfig?.takeIf { it.isEnabled }?.let {
            factory.createExperimentValue()
        } ?: factory.createDefaultValue()
}

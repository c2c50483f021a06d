package ai.belmetor.anr.configuration

import ai.belmetor.anr.di.AnrLocator
import ai.belmetor.commons.configurations.ReproConfigurationsListener
import ai.belmetor.commons.logging.runOrReportError
import org.json.JSONObject

/**
 * Takes the ANR switch from the features configuration ("crashes": {"anr_v2": …}).
 */
internal class AnrConfigurationStore : ReproConfigurationsListener {

    /** A missing key leaves the stored value; a null configuration is ignored. */
    override fun onConfigurationsReceived(configurations: String?) {
        runCatching {
            configurations?.let {
                JSONObject(it).optJSONObject("crashes")?.takeIf { crashes -> crashes.has(ANR_V2) }?.let { crashes ->
                    AnrLocator.anrConfigurations.setAnrV2Available(crashes.optBoolean(ANR_V2))
                }
            }
        }.runOrReportError("Error while parsing ANRs configurations")
    }

    override fun onConfigurationsReset() {}

    companion object {
        private const val ANR_V2 = "anr_v2"
    }
}

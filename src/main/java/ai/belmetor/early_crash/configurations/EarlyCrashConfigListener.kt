/*
 * Receives configuration JSON and stores its early capture flag so it persists across launches.
 */
package ai.belmetor.early_crash.configurations

import ai.belmetor.commons.configurations.ReproConfigurationsListener
import ai.belmetor.commons.logging.runOrReportError
import org.json.JSONObject

internal class EarlyCrashConfigListener(
    private val configProvider: EarlyCrashConfigProvider
) : ReproConfigurationsListener {
    override fun onConfigurationsReceived(configs: String?) {
        // JSON parse errors are caught by runCatching and passed to runOrReportError; null configs
        // skip all of it.
        runCatching {
            configs?.let {
                val json = JSONObject(it)
                // A missing key reads as false, so a config without it turns early capture off.
                val isEnabled = json.optBoolean(AN_CRASH_EARLY_CAPTURE, false)
                configProvider.setPersistedEnabled(isEnabled)
                isEnabled
            }
        }.runOrReportError("Error while parsing early crashes config")
    }

    /**
     * Reset leaves the persisted flag unchanged.
     */
    override fun onConfigurationsReset() {}

    override fun handle(modesMap: Map<Int, Int?>) {
        super<ReproConfigurationsListener>.handle(modesMap)
    }

    companion object {
        private const val AN_CRASH_EARLY_CAPTURE = "an_crash_early_capture"
    }
}

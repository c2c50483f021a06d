/*
 * Reads the "crashes" object from a configuration JSON body and, when it has the repro screenshots
 * key, writes that boolean into the shared configurations provider. Parsing and applying are
 * wrapped so that any exception is reported and not thrown. Other runtime configuration calls are
 * forwarded to the delegate handler, and update notifications are ignored.
 */
package ai.belmetor.commons.configurations

import ai.belmetor.commons.logging.runOrReportError
import ai.belmetor.commons.preferences.CrashPreferences
import ai.belmetor.library.visualusersteps.ReproRuntimeConfigurationsHandler

import org.json.JSONObject

internal class CrashConfigurationsParser(
    private val configurationsProvider: ConfigurationsProvider,
    private val reproRuntimeStateHandlerDelegate: ReproRuntimeConfigurationsHandler
) : ConfigurationsUpdateListener,
    ReproRuntimeConfigurationsHandler by reproRuntimeStateHandlerDelegate {

    override fun onConfigurationsUpdated() {
        // NO-OP
    }

    override fun parseConfigurations(body: String?) {
        runCatching {
            // A null body, or a body without a "crashes" object, leaves the provider unchanged.
            body?.let { JSONObject(it).optJSONObject("crashes") }
                ?.also { crashesConfig -> applyCrashesConfig(crashesConfig) }
        }.runOrReportError("Error while parsing configurations")
    }

    private fun applyCrashesConfig(crashesConfig: JSONObject) {
        crashesConfig.takeIf { it.has(KEY_REPRO_SCREENSHOTS) }?.let {
            // The key's presence was checked above, so the preferences default is used only when
            // the value cannot be read as a boolean.
            val shouldCaptureScreenshots = it.optBoolean(
                KEY_REPRO_SCREENSHOTS,
                CrashPreferences.getInstance().defaultValue
            )
            configurationsProvider.apply {
                isReproScreenshotsAvailable = shouldCaptureScreenshots
            }
        }
    }

    companion object {

        internal const val KEY_REPRO_SCREENSHOTS = "rsa"
    }
}

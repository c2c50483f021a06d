/*
 * Reads the background ANR availability flag from a configurations JSON response and stores it on
 * the feature object. Parsing and storage failures are caught, reported and logged rather than
 * thrown to the caller.
 */
package ai.belmetor.bganr

import ai.belmetor.commons.configurations.ReproConfigurationsListener
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import org.json.JSONObject

/**
 * Handles feature flags coming from Belmetor server configurations.
 */
internal class BgAnrConfigurationHandler(
    private val featureProvider: BgAnrFeature,
) : ReproConfigurationsListener {

    /**
     * A reset leaves the stored availability unchanged.
     */
    override fun onConfigurationsReset() {}

    override fun onConfigurationsReceived(response: String?) {
        try {
            if (response != null) {
                val config = JSONObject(response)
                // A missing or non-object "crashes" entry yields null, so nothing is written.
                val bgAnr = config.optJSONObject("crashes")

                bgAnr?.let {
                    // Only a present key overwrites the stored value: {"crashes":{"bg_anr":true}}
                    // sets true, while {"crashes":{}} keeps the previous value.
                    if (it.has("bg_anr")) {
                        // optBoolean gives false for values it cannot read as a boolean.
                        featureProvider.isAvailable = bgAnr.optBoolean("bg_anr")
                    }
                }
            }
        } catch (ex: Throwable) {
            val errorMessage = constructErrorMessage(
                "Something went wrong while parsing BG ANRs configurations from features response",
                ex,
            )
            // Reported and logged, not rethrown, so a malformed response only loses this one
            // update.
            InstabugCore.reportError(ex, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-CR", errorMessage, ex)
        }
    }
}

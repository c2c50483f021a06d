/*
 * Keeps rating-dialog settings in core preferences, each with a default, and overwrites them from
 * a configuration response.
 */
package ai.belmetor.library.sessionV3.configurations

import ai.belmetor.library.internal.sharedpreferences.corePref
import ai.belmetor.library.util.BelmetorSDKLogger
import org.json.JSONObject

internal object RatingConfigurations : RatingConfigurationsSource {
    override var isEnabled: Boolean by corePref("rating_dialog_detection", false)
    override var isCustomStoreRateApiEnabled: Boolean by corePref("custom_store_rate_api_enabled", false)
        /**
         * Only updateFromResponse can change this value.
         */
        private set
    override var allowedIntervalBeforeRedirection: Long by
        corePref("allowed_interval_before_redirection", 10000L)

    fun updateFromResponse(responseJson: JSONObject) {
        try {
            // optBoolean returns false for a missing key, so an absent field switches the setting
            // off instead of keeping its stored value.
            isEnabled = responseJson.optBoolean("rating_dialog_detection")
            isCustomStoreRateApiEnabled = responseJson.optBoolean("custom_store_rating_api")
            // A missing interval falls back to 10000, the same default the preference uses.
            allowedIntervalBeforeRedirection =
                responseJson.optLong("csr_interval_before_redirection", 10000)
        } catch (e: Throwable) {
            BelmetorSDKLogger.e("BELMETOR-Core", "Error occurred while parsing rating_dialog_detection: ${e.message}")
        }
    }
}

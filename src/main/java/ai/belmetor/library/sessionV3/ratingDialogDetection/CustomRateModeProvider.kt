package ai.belmetor.library.sessionV3.ratingDialogDetection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sessionV3.configurations.RatingConfigurationsSource
import ai.belmetor.library.sessionV3.configurations.SessionConfigurations
import ai.belmetor.library.sessionV3.manager.SessionV3Manager
import ai.belmetor.library.sessionV3.providers.AppDataProvider
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.extenstions.logDebug

import java.util.concurrent.Executor

import org.json.JSONObject

/**
 * Manages the "Custom Rate Mode" (CSR) detection state for the rating dialog flow.
 *
 * CSR classification:
 * - CSR=1: the rating dialog ended within the threshold after the request
 * - CSR=2: the rating dialog ended after the threshold was exceeded
 *
 * The provider:
 * - Tracks when a custom rate request was recorded
 * - Injects the CSR value into the rating dialog data JSON at completion time
 */
class CustomRateModeProvider(
    private val appDataProvider: AppDataProvider,
    private val rateDetectionConfigurations: RatingConfigurationsSource,
    private val sessionConfigurations: SessionConfigurations,
    private val executor: Executor
) : RatingDialogDataManager {

    private var customRateRequestTime: Long? = null

    /**
     * Records the request time if rating detection is enabled, the app is active
     * and a session exists.
     */
    override fun markRequested(timestamp: Long) {
        // The enabled, app-active and session checks are evaluated when the task runs, not when
        // markRequested is called.
        executor.execute {
            if (isRatingEnabled() && appDataProvider.isAppActive() &&
                SessionV3Manager.currentSession() != null
            ) {
                customRateRequestTime = timestamp
                "Custom Ratting Dialog API is invoked at $timestamp".logDebug()
            }
        }
    }

    /**
     * Injects the CSR value into the rating dialog data JSON if CSR tracking is active.
     *
     * @param endTimestampMicros the end timestamp of the rating dialog in microseconds
     * @param data the existing JSON data string for the rating dialog event
     * @return the JSON data string with CSR injected, or the original data if CSR tracking is not active
     */
    override fun applyCustomRateMode(endTimestampMicros: Long, data: String?): String? {
        // Without a recorded request no CSR is added and the data passes through unchanged.
        customRateRequestTime ?: return data
        if (!isRatingEnabled()) return data
        val csr = resolveCsr(endTimestampMicros)
        // If injection fails, for example because data is not valid JSON, the original data is
        // returned.
        return injectCsr(data, csr) ?: data
    }

    override fun reset() {
        // Cleared on the same executor that writes the request time in markRequested.
        executor.execute { clearRequestTime() }
    }

    private fun isRatingEnabled(): Boolean =
        sessionConfigurations.isSessionEnabled &&
            rateDetectionConfigurations.isEnabled &&
            rateDetectionConfigurations.isCustomRateModeEnabled()

    /** Returns CSR=1 if elapsed time is within threshold, CSR=2 otherwise. */
    private fun resolveCsr(endTimestampMicros: Long): Int =
        if (isPastThreshold(endTimestampMicros)) CSR_USER_PROMPTED else CSR_AUTO_IMPRESSED

    private fun isPastThreshold(endTimestampMicros: Long): Boolean {
        // Example: request at 10_000_000 and end at 12_500_000 gives 2_500_000. With a threshold
        // of 2_000_000 that is CSR=2; elapsed exactly equal to the threshold gives CSR=1.
        val elapsed = endTimestampMicros - (customRateRequestTime ?: 0L)
        return elapsed > rateDetectionConfigurations.getThresholdMicros()
    }

    private fun injectCsr(data: String?, csr: Int): String? =
        runCatching {
            // Null data starts from an empty object, giving just {"csr":n}; an existing "csr" key
            // is overwritten.
            val json = (if (data != null) JSONObject(data) else null).orEmptyJson()
            json.put("csr", csr)
            json.toString()
        }.onFailure { throwable ->
            val errorMessage = constructErrorMessage(
                "Something Went Wrong While adding Custom Store Rate Mode in Rating Dialog Data",
                throwable
            )
            // Failures are reported and logged, not thrown, so the caller still gets a usable
            // value.
            InstabugCore.reportError(throwable, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, throwable)
        }.getOrNull()

    private fun JSONObject?.orEmptyJson(): JSONObject = this ?: JSONObject()

    private fun clearRequestTime() {
        customRateRequestTime = null
    }

    companion object {
        /** CSR=1: the rating dialog ended within the threshold. */
        const val CSR_AUTO_IMPRESSED = 1

        /** CSR=2: the rating dialog ended past the threshold. */
        const val CSR_USER_PROMPTED = 2
    }
}

package ai.belmetor.library.sessionreplay

import ai.belmetor.library.OnSessionReplayLinkReady
import ai.belmetor.library.SessionSyncListener
import ai.belmetor.library.apichecker.APIChecker
import ai.belmetor.library.sessionreplay.di.SessionReplayDi
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.logWarning
import androidx.annotation.IntRange

object SessionReplay {

    /**
     * Requests the link of the current session replay.
     *
     * The callback receives null if requesting the link fails.
     */
    @JvmStatic
    fun getSessionReplayLink(callback: OnSessionReplayLinkReady) {
        // Failures while setting up the request are reported as a null link. If the provider runs
        // the lambda immediately, a throw from the API check is also caught here and becomes null.
        runCatching {
            SessionReplayDi.sessionLinkProvider().requestLink { safeCallback ->
                APIChecker.checkAndRunOrThrow("SessionReplay.getSessionReplayLink") {
                    callback.onSessionReplayLinkReady(safeCallback)
                }
            }
        }.onFailure {
            // Callers must handle null, which is the only signal that the request failed.
            callback.onSessionReplayLinkReady(null)
        }
    }

    /**
     * Used to set the session synchronization listener.
     */
    @JvmStatic
    fun setSyncCallback(sessionSyncListener: SessionSyncListener?) {
        // Not wrapped in APIChecker, so the listener is stored right away on the calling thread.
        SessionReplayDi.setSyncListener(sessionSyncListener)
    }

    /**
     * Used to enable and disable Belmetor logs in Session Replay.
     *
     * @param enable A flag to select if the Belmetor Logs are enabled or disabled.
     */
    @JvmStatic
    fun setBelmetorLogsEnabled(enable: Boolean) {
        // The feature toggles go through APIChecker's executor. The capture setters below update
        // configurations directly on the caller's thread.
        APIChecker.checkAndRunInExecutor("SessionReplay.setBelmetorLogsEnabled") {
            SessionReplayDi.configurationsHandler().withConfigurations { sessionReplayConfigurations ->
                with(sessionReplayConfigurations) {
                    // Enabling is refused while the feature is unavailable for the account.
                    // Disabling is always applied.
                    changeStateWithCheck(
                        isAvailable = isBelmetorLogsAvailable(),
                        shouldEnabled = enable,
                        logPrefix = "Belmetor logs",
                    ) {
                        updateBelmetorLogsEnabled(enable)
                    }
                }
            }
        }
    }

    /**
     * Used to enable and disable network logs in Session Replay.
     *
     * @param enable A flag to select if the network logs are enabled or disabled.
     */
    @JvmStatic
    fun setNetworkLogsEnabled(enable: Boolean) {
        APIChecker.checkAndRunInExecutor("SessionReplay.setNetworkLogsEnabled") {
            SessionReplayDi.configurationsHandler().withConfigurations { sessionReplayConfigurations ->
                with(sessionReplayConfigurations) {
                    changeStateWithCheck(
                        isAvailable = isNetworkLogsAvailable(),
                        shouldEnabled = enable,
                        logPrefix = "Network logs",
                    ) {
                        updateNetworkLogsEnabled(enable)
                    }
                }
            }
        }
    }

    /**
     * Used to set the interval on which screenshots are captured.
     *
     * The screenshot capture interval is the time in milliseconds required between each two
     * consecutive screenshot captures.
     *
     * @param interval Screenshot capturing interval in milliseconds (values below 500 ms are set to 500 ms).
     */
    @ExperimentalVideoLikeReplay
    @JvmStatic
    fun setScreenshotCaptureInterval(@IntRange(from = 500) interval: Int) {
        SessionReplayDi.configurationsHandler().withConfigurations { sessionReplayConfigurations ->
            with(sessionReplayConfigurations) {
                // Mode 2 is the one the log calls FREQUENCY. The interval is stored even in other
                // modes and takes effect after switching to mode 2.
                if (currentCapturingMode() != 2) {
                    BelmetorSDKLogger.e("BELMETOR-SR", "[Belmetor] Screenshot capture interval set, but capturing mode is not FREQUENCY." + " The interval will be used once capturing mode is set to FREQUENCY.")
                }
                when {
                    // Values below 500 are clamped rather than rejected, so 200 or -1 both store
                    // 500. There is no upper bound.
                    interval < 500 -> {
                        BelmetorSDKLogger.e("BELMETOR-SR", "[Belmetor] Screenshot capture interval $interval ms is below the allowed range, which is 500 ms." + " Your screenshot capture interval is now set to the 500 ms.")
                        updateCaptureInterval(500)
                    }
                    else -> {
                        updateCaptureInterval(interval)
                    }
                }
            }
        }
    }

    /**
     * Used to specify the quality of the captured screenshots.
     *
     * The possible screenshot quality mode is:
     * - NORMAL
     * - HIGH
     * - GREYSCALE
     *
     * @param quality screenshot quality mode to use when capturing screenshots.
     */
    @JvmStatic
    fun setScreenshotQuality(@ScreenshotQuality quality: Int) {
        SessionReplayDi.configurationsHandler().withConfigurations { sessionReplayConfigurations ->
            with(sessionReplayConfigurations) {
                when (quality) {
                    // Only 0, 1 and 2 are accepted. Any other value is logged, and the previous
                    // quality stays in place.
                    0, 1, 2 -> updateCaptureQuality(quality)
                    else -> {
                        BelmetorSDKLogger.e("BELMETOR-SR", "[Belmetor] Invalid screenshot quality mode. Please select one of the allowed modes: NORMAL, HIGH, or GREYSCALE.")
                    }
                }
            }
        }
    }

    /**
     * used to specify the capturing screenshots mode.
     *
     * The possible capturing modes are:
     * - INTERACTIONS
     * - FREQUENCY
     * - NAVIGATION
     *
     * @param mode screenshot capturing mode to use when capturing screenshots.
     */
    @ExperimentalVideoLikeReplay
    @JvmStatic
    fun setCapturingMode(@CapturingMode mode: Int) {
        SessionReplayDi.configurationsHandler().withConfigurations { sessionReplayConfigurations ->
            when (mode) {
                // Only 0, 1 and 2 are accepted. Any other value is logged, and the previous mode
                // stays in place.
                0, 1, 2 -> sessionReplayConfigurations.updateCaptureMode(mode)
                else -> {
                    BelmetorSDKLogger.e("BELMETOR-SR", "[Belmetor] Invalid screenshot capture mode. Please select one of the allowed modes: INTERACTIONS, FREQUENCY, or NAVIGATION.")
                }
            }
        }
    }

    /**
     * Used to enable or disable Session Replay for your app.
     *
     * @param enabled A flag to enable or disable Session Replay.
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        APIChecker.checkAndRunInExecutor("SessionReplay.setEnabled") {
            SessionReplayDi.configurationsHandler().withConfigurations { configurations ->
                with(configurations) {
                    // With no logPrefix, the messages refer to Session Replay as a whole.
                    changeStateWithCheck(
                        isAvailable = isSessionReplayAvailable(),
                        shouldEnabled = enabled,
                    ) {
                        updateSessionReplayEnabled(enabled)
                    }
                }
            }
        }
    }

    /**
     * Used to enable or disable user steps in Session Replay.
     */
    @JvmStatic
    fun setUserStepsEnabled(enable: Boolean) {
        APIChecker.checkAndRunInExecutor("SessionReplay.setUserStepsEnabled") {
            SessionReplayDi.configurationsHandler().withConfigurations { sessionReplayConfigurations ->
                with(sessionReplayConfigurations) {
                    changeStateWithCheck(
                        isAvailable = isUserStepsAvailable(),
                        shouldEnabled = enable,
                        logPrefix = "User steps",
                    ) {
                        updateUserStepsEnabled(enable)
                    }
                }
            }
        }
    }

    /**
     * Runs [actionOnAvailable] unless enabling is requested while the feature is unavailable,
     * and logs the outcome.
     */
    internal fun changeStateWithCheck(
        isAvailable: Boolean,
        shouldEnabled: Boolean,
        logPrefix: String? = null,
        actionOnAvailable: () -> Unit,
    ) {
        // Only the case of enabling while unavailable is blocked. Disabling while unavailable
        // still runs the action.
        when {
            !isAvailable && shouldEnabled -> {
                // With prefix "Network logs" this reads "Network logs for Session Replay could not
                // be enabled...". Without a prefix it starts at "Session Replay".
                val log = logPrefix?.let { "$it for " } ?: ""
                val state = "${log}Session Replay could not be enabled as it's " +
                    "currently disabled for your Belmetor company account. Please " +
                    "contact customer support for further assistance."
                logWarning(state)
            }
            else -> {
                // The action runs before logging, so if it throws, no enabled/disabled message is
                // written.
                actionOnAvailable()
                val logState = if (shouldEnabled) "enabled" else "disabled"
                // For example "User steps enabled for Session Replay", or "Session Replay
                // disabled" when there is no prefix.
                val log = logPrefix?.let { "$it $logState for Session Replay" } ?: "Session Replay $logState"
                log.logInfo()
            }
        }
    }
}

package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.core.eventbus.AutoScreenRecordingEventBus
import ai.belmetor.library.internal.video.ScreenRecordingServiceAction
import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.BelmetorSDKLogger

import android.app.Activity

/**
 * determines a specific strategy for capturing the device screen
 * 1. MediaProjectionStrategy for using the system media projection API.
 * 2. ScreenCaptorStrategy for using the SDK's own screenshot captor
 */
internal sealed class CapturingStrategy : ScreenshotCapturingStrategy {
    override fun capture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        BelmetorSDKLogger.d("BELMETOR-Core", "start capture screenshot Using MediaProjection")

        // Any exception from stopping the recording or starting capture is logged and reported
        // once to onCapturingFailure. It never propagates to the caller.
        runCatching {
            // A finishing activity is skipped silently, so the callback gets neither success nor
            // failure.
            if (!activity.isFinishing) {
                // An active screen recording is stopped before the capture begins.
                stopScreenRecordingIfActive()
                startCapture(activity, callback)
            }
        }.onFailure {
            BelmetorSDKLogger.v("BELMETOR-Core", "something went wrong while capturing screenshot Using MediaProjection")
        }.onFailure { throwable ->
            callback.onCapturingFailure(throwable)
        }
    }

    private fun stopScreenRecordingIfActive() {
        if (SettingsManager.getInstance().isScreenCurrentlyRecorded) {
            AutoScreenRecordingEventBus.getInstance()
                .post(ScreenRecordingServiceAction.CustomeActions.STOP_TRIM_KEEP)
        }
    }

    /**
     * start the capture based on the strategy
     */
    abstract fun startCapture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback)

    /**
     * A Provider for the [CapturingStrategy] implementation
     */
    internal companion object CapturingStrategyProvider {
        /**
         * check whether mediaProjection is enabled or not
         */
        private val isMediaProjectionEnabled
            get() = SettingsManager.getInstance().isScreenshotByMediaProjectionEnabled

        // Type 0 selects media projection and type 1 the SDK captor. Any other value yields no
        // strategy.
        private fun strategyFor(captureType: Int) = when (captureType) {
            0 -> {
                MediaProjectionStrategy
            }

            1 -> {
                ScreenCaptorStrategy
            }

            else -> null
        }

        /**
         * check the strategy availability for the capture types
         */
        fun getStrategy(
            captureType: Int,
        ): ScreenshotCapturingStrategy? = if (isMediaProjectionEnabled) {
            strategyFor(captureType)
        } else {
            // While media projection is disabled in settings, only the SDK captor type yields a
            // strategy.
            if (captureType == 1) strategyFor(captureType) else null
        }
    }
}

package ai.belmetor.library.sessionV3.ratingDialogDetection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sessionV3.configurations.RatingConfigurationsSource
import ai.belmetor.library.sessionV3.configurations.SessionConfigurations
import ai.belmetor.library.sessionV3.manager.SessionV3Manager
import ai.belmetor.library.sessionV3.providers.SessionDataProvider
import ai.belmetor.library.model.v3Session.SessionEvent
import ai.belmetor.library.util.DeviceStateProvider
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.threading.PoolProvider

import android.app.Activity
import android.os.Build

import java.util.concurrent.Executor

/**
 * Coordinates activity lifecycle events to detect the Google Play rating dialog.
 *
 * Lifecycle:
 * 1. [onActivityVisible] → start keyboard monitoring when the activity is visible
 * 2. [onActivityStarted] → capture dialog start time
 * 3. [onActivityEnded] → capture end time, generate RatingDialogData report, and clear tracking state
 *
 * Thread Safety:
 * - All state mutations in [onActivityEnded] are dispatched via [sessionExecutor].
 * - State fields ([dialogStartMicros], [dialogEndMicros], [endTimestampMicros]) are
 *   only read/written on [sessionExecutor].
 */
class RatingDialogDetector(
    private val sessionExecutor: Executor,
    private val sessionDataProvider: SessionDataProvider,
    private val keyboardDurationDetector: KeyboardDurationDetector,
    private val ratingDialogDetectionConfigs: RatingConfigurationsSource,
    private val sessionConfigurations: SessionConfigurations,
) : RatingDialogActivityListener {

    private var dialogStartMicros: Long? = null
    private var dialogEndMicros: Long? = null
    private var endTimestampMicros: Long? = null

    override fun onActivityVisible(activity: Activity) {
        sessionExecutor.execute {
            // Matched by simple class name; a class without a simple name never matches.
            if (activity::class.simpleName?.isRatingDialogActivity() == true) {
                // The insets listener is attached from the main thread, after the enabled check on
                // the ordered queue.
                postToMainIfEnabled {
                    try {
                        // The monitor reads WindowInsets.Type.ime(), available from API 30; older
                        // devices skip keyboard tracking.
                        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                            keyboardDurationDetector.startMonitoring(activity)
                        } else {
                            BelmetorSDKLogger.d("BELMETOR-Core", "Skipping keyboard duration detection")
                        }
                    } catch (throwable: Throwable) {
                        val errorMessage =
                            constructErrorMessage("Error while initializing RatingDialogDetection ", throwable)
                        InstabugCore.reportError(throwable, errorMessage)
                        BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, throwable)
                    }
                }
            }
        }
    }

    override fun onActivityEnded(activityName: String?) {
        // Both end times are captured before any queue hop, so queueing delay is not counted. This
        // monotonic value feeds the duration.
        val end = nowMicros()
        // Example: 2_000 ms becomes 2_000_000 µs. This value becomes the event's end timestamp.
        val wallClockEnd = 1000 * System.currentTimeMillis() // Wall-clock in microseconds
        if (activityName?.isRatingDialogActivity() == true) {
            // The enabled check runs when the queued task executes, not at call time.
            postToIoIfEnabled {
                sessionExecutor.execute {
                    try {
                        // End times must be set before reporting. Clearing afterwards runs even
                        // when nothing was reported, so the next dialog starts from empty state.
                        setDialogEndMicros(end)
                        setEndTimestampMicros(wallClockEnd)
                        reportRatingDialogData()
                        clearTimings()
                    } catch (t: Throwable) {
                        val errorMessage = constructErrorMessage("Error while ending RatingDialogDetection ", t)
                        InstabugCore.reportError(t, errorMessage)
                        BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
                    }
                }
            }
        }
    }

    /**
     * Records the start of a rating dialog activity.
     *
     * @param activityName The simple name of the started activity.
     */
    override fun onActivityStarted(activityName: String?) {
        // Captured before the queue hop, like the end time, so both use the same clock without
        // queueing delay.
        val start = nowMicros()
        if (activityName?.isRatingDialogActivity() == true) {
            postToIoIfEnabled {
                sessionExecutor.execute {
                    setDialogStartMicros(start)
                }
            }
        }
    }

    /** Updates [dialogEndMicros]. Must be called on [sessionExecutor]. */
    internal fun setDialogEndMicros(micros: Long?) {
        dialogEndMicros = micros
    }

    /** Updates [endTimestampMicros]. Must be called on [sessionExecutor]. */
    internal fun setEndTimestampMicros(micros: Long?) {
        endTimestampMicros = micros
    }

    /** Updates [dialogStartMicros]. Must be called on [sessionExecutor]. */
    internal fun setDialogStartMicros(micros: Long?) {
        dialogStartMicros = micros
    }

    /** Runs [task] on the ordered IO queue only if rating detection is currently enabled. */
    private fun postToIoIfEnabled(
        task: () -> Unit,
    ) {
        PoolProvider.postOrderedIOTask(
            "RATING_DIALOG_EXECUTOR"
        ) {
            if (isEnabled) {
                task()
            }
        }
    }

    /** Dispatches [task] to the main thread via the ordered IO queue if rating detection is enabled. */
    private fun postToMainIfEnabled(
        task: () -> Unit,
    ) {
        // Uses the same ordered queue key as start and end tasks, so this dispatch keeps
        // submission order with them.
        PoolProvider.postOrderedIOTask(
            "RATING_DIALOG_EXECUTOR"
        ) {
            if (isEnabled) {
                PoolProvider.postMainThreadTask {
                    task()
                }
            }
        }
    }

    /** Returns current monotonic time in microseconds. */
    private fun nowMicros(): Long = System.nanoTime() / 1_000

    /** Returns `true` when both rating detection and session tracking are enabled. */
    private val isEnabled: Boolean
        get() = ratingDialogDetectionConfigs.isEnabled &&
            sessionConfigurations.isSessionEnabled

    /** Clears all tracked timing state and keyboard data. Must be called on [sessionExecutor]. */
    private fun clearTimings() {
        // Reset only on API 30+, matching the versions where monitoring was started.
        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
            keyboardDurationDetector.reset()
        }
        dialogStartMicros = null
        dialogEndMicros = null
        endTimestampMicros = null
    }

    /**
     * Null counts as not positive.
     */
    private fun Long?.isPositive() = this != null && this > 0

    /** Returns `true` when session data exists and all timing markers are positive and chronologically valid. */
    private fun hasValidTimings(): Boolean =
        sessionDataProvider.isSessionDataAvailable &&
            dialogStartMicros.isPositive() &&
            dialogEndMicros.isPositive() &&
            endTimestampMicros.isPositive() &&
            (dialogEndMicros ?: 0) > (dialogStartMicros ?: 0)

    /** Builds [RatingDialogData] and emits it as a [SessionEvent.RatingDialogEvent]. */
    private fun reportRatingDialogData() {
        // The zero fallbacks never reach the report, because hasValidTimings requires every timing
        // to be non-null.
        val ratingDialogEnd = dialogEndMicros ?: 0
        // Example: start 4_000_000 and end 9_000_000 give 5_000_000 µs.
        val ratingDialogDuration =
            ratingDialogEnd - (dialogStartMicros ?: 0)
        val currentTimestamp = endTimestampMicros ?: 0

        // End must be strictly after start. An end without a recorded start, or equal times,
        // reports nothing.
        if (hasValidTimings()) {
            val keyboardDuration = if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                keyboardDurationDetector.getDuration()
            } else {
                // Below API 30 this is 0L rather than null, so the mapper writes kdmus as 0. On
                // API 30+, a zero total comes back null and the key is omitted.
                0L
            }
            val data = RatingDialogData(
                endTimeStampMicros = currentTimestamp,
                dialogDurationMicros = ratingDialogDuration,
                keyboardDurationMicros = keyboardDuration
            )
            SessionV3Manager.reportEvent(SessionEvent.RatingDialogEvent(data), true)
        }
    }

    /** Returns `true` if this activity name matches the rating dialog activity. */
    private fun String.isRatingDialogActivity(): Boolean = trim() == PLAY_CORE_DIALOG_WRAPPER_ACTIVITY

    companion object {

        /**
         * Simple class name of the activity hosting the Google Play rating dialog.
         */
        private const val PLAY_CORE_DIALOG_WRAPPER_ACTIVITY = "PlayCoreDialogWrapperActivity"
    }
}

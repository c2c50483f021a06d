package ai.belmetor.library.sessionV3.ratingDialogDetection

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Tracks keyboard visibility state and accumulates total keyboard visible time.
 *
 * The keyboard monitor callback runs on an IO thread.
 */
internal class KeyboardDurationTracker(
    private val keyboardEventListenerProvider: KeyboardMonitorProvider
) : KeyboardDurationDetector,
    KeyboardInsetsMonitor.KeyboardVisibilityListener {

    /**
     * Null until a show event. It is cleared after each hide, so a second hide without a new show
     * adds nothing.
     */
    private var keyboardStartTime: Long? = null
    private var totalKeyboardDuration: Long = 0
    private var monitorRef: WeakReference<KeyboardInsetsMonitor>? = null

    /**
     * Starts monitoring keyboard visibility for the given activity.
     *
     * @param activity The activity to attach the insets-based keyboard monitor.
     */
    override fun startMonitoring(activity: Activity) {
        // A monitor that was garbage-collected counts as absent and a new one is attached;
        // otherwise repeated calls keep the existing monitor.
        if (monitorRef?.get() == null) {
            monitorRef = WeakReference(
                keyboardEventListenerProvider.createMonitor(
                    activity,
                    this
                )
            )
        }
    }

    /**
     * Returns the accumulated keyboard visible duration in microseconds, or null if zero.
     */
    override fun getDuration(): Long? = totalKeyboardDuration.takeIf { it > 0 }

    /**
     * Clears all tracked state and unregisters keyboard listeners.
     */
    override fun reset() {
        // Unregister before dropping the reference, or the listener would stay on the decor view.
        monitorRef?.get()?.unregister()
        monitorRef = null
        keyboardStartTime = null
        totalKeyboardDuration = 0
    }

    /**
     * Called when keyboard visibility changes. Accumulates duration on hide.
     *
     * @param isVisible Whether the keyboard is now visible
     * @param timestamp Timestamp of the event in microseconds
     */
    override fun onKeyboardVisibilityChanged(isVisible: Boolean, timestamp: Long) {
        if (isVisible) {
            keyboardStartTime = timestamp
        } else {
            accumulateDuration(timestamp)
        }
    }

    /**
     * Example: shown at 1_000_000 and hidden at 3_500_000 adds 2_500_000 µs. A hide with no
     * recorded start, or a start of 0 or less, adds nothing.
     */
    private fun accumulateDuration(timestamp: Long): Unit? =
        keyboardStartTime?.takeIf { it > 0 }?.let { start ->
            totalKeyboardDuration += (timestamp - start)
            keyboardStartTime = null
        }
}

package ai.belmetor.library.sessionV3.ratingDialogDetection

import ai.belmetor.library.util.threading.PoolProvider
import android.app.Activity
import android.view.View
import android.view.WindowInsets
import java.lang.ref.WeakReference

/**
 * Monitors keyboard visibility changes using WindowInsets API (Android 11+, API 30)
 *
 * Uses `setOnApplyWindowInsetsListener` to detect keyboard visibility changes.
 *
 * Thread Safety:
 * Inset changes are processed on the ordered IO queue "KeyboardListener".
 */
class KeyboardInsetsMonitor(
    activity: Activity,
    private val callback: KeyboardVisibilityListener
) {

    /**
     * Held weakly so the monitor does not keep the activity alive; every later use tolerates it
     * having been collected.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private var keyboardVisible = false

    /**
     * Inside this lambda `this` is the monitor, so the handler always updates this instance's
     * state.
     */
    private val insetsListener = View.OnApplyWindowInsetsListener { view, insets ->
        onInsetsChanged(this, view, insets)
    }

    init {
        // Constructing the monitor attaches it. This runs after insetsListener's initializer;
        // moving it above that declaration would register null.
        register()
    }

    /**
     * Registers the WindowInsets listener on the Activity's decor view.
     */
    private fun register() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(
            insetsListener
        )
    }

    /**
     * Unregisters the WindowInsets listener from the Activity's decor view.
     */
    fun unregister() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(
            null
        )
    }

    private fun onInsetsChanged(
        monitor: KeyboardInsetsMonitor,
        view: View,
        insets: WindowInsets
    ): WindowInsets {
        // Microseconds from the monotonic clock, taken on the calling thread before the queue hop
        // so queueing delay does not shift the timestamp.
        val timeNs = System.nanoTime() / 1_000

        PoolProvider.postOrderedIOTask("KeyboardListener") {
            reportKeyboardState(
                insets = insets,
                monitor = monitor,
                timeNs = timeNs
            )
        }

        // The decor view's own inset handling still runs; this listener only observes the insets.
        return view.onApplyWindowInsets(insets)
    }

    private fun reportKeyboardState(
        insets: WindowInsets,
        monitor: KeyboardInsetsMonitor,
        timeNs: Long
    ) {
        val imeVisible = insets.isVisible(WindowInsets.Type.ime())

        // Only transitions are reported; repeated inset passes with the same keyboard state are
        // dropped.
        if (imeVisible != monitor.keyboardVisible) {
            monitor.keyboardVisible = !monitor.keyboardVisible

            monitor.notifyVisibilityChanged(monitor.keyboardVisible, timeNs)
        }
    }

    private fun notifyVisibilityChanged(isVisible: Boolean, timestamp: Long) {
        callback.onKeyboardVisibilityChanged(isVisible, timestamp)
    }

    /**
     * Callback interface for keyboard visibility changes.
     */
    interface KeyboardVisibilityListener {

        /**
         * @param isVisible Whether the keyboard is visible
         * @param timestamp Timestamp of the event in microseconds
         */
        fun onKeyboardVisibilityChanged(isVisible: Boolean, timestamp: Long)
    }
}

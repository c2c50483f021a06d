package ai.belmetor.library.sessionV3.ratingDialogDetection

import android.app.Activity

/**
 * Default factory that creates [KeyboardInsetsMonitor] instances.
 *
 * The pre-API 30 fallback is handled by the caller
 * (see [RatingDialogDetector.onActivityVisible]).
 */
internal class KeyboardMonitorFactory : KeyboardMonitorProvider {

    /**
     * Creates and attaches a [KeyboardInsetsMonitor] to the given [activity].
     *
     * @param activity The activity to monitor for keyboard visibility changes.
     * @param keyboardCallback Listener notified when keyboard visibility changes.
     * @return The created monitor instance.
     */
    override fun createMonitor(
        activity: Activity,
        keyboardCallback: KeyboardInsetsMonitor.KeyboardVisibilityListener
    ): KeyboardInsetsMonitor = KeyboardInsetsMonitor(activity, keyboardCallback)
}

package ai.belmetor.library.sessionV3.ratingDialogDetection

import android.app.Activity

/** Creates the keyboard monitor attached to an activity. */
internal interface KeyboardMonitorProvider {
    fun createMonitor(
        activity: Activity,
        keyboardCallback: KeyboardInsetsMonitor.KeyboardVisibilityListener
    ): KeyboardInsetsMonitor
}

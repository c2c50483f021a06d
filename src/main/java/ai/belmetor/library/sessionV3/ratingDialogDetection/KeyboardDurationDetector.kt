package ai.belmetor.library.sessionV3.ratingDialogDetection

import android.app.Activity

/** Measures how long the keyboard is shown over an activity, in microseconds. */
interface KeyboardDurationDetector {
    fun startMonitoring(activity: Activity)

    fun getDuration(): Long?

    fun reset()
}

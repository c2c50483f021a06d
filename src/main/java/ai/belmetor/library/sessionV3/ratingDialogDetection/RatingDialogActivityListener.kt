package ai.belmetor.library.sessionV3.ratingDialogDetection

import android.app.Activity

/** Told of the activities' lifecycle by the session driver, to find the rating dialog's activity. */
interface RatingDialogActivityListener {
    fun onActivityVisible(activity: Activity)

    fun onActivityStarted(activityName: String?)

    fun onActivityEnded(activityName: String?)
}

/*
 * Keeps the simple and full class names of each live activity in a map keyed by the activity's
 * identity hash code. Entries are added on creation and removed on destruction, so lookups only
 * find activities between those two callbacks.
 */
package ai.belmetor.library.tracking

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap

internal class ActivityNameTracker(
    private val activityMetaData: MutableMap<Int, ActivityInfo> =
        ConcurrentHashMap(),
) : ActivityTracker {
    class ActivityInfo(
        val simpleName: String,
        val activityName: String,
    ) {
        companion object {
            fun create(activity: Activity): ActivityInfo {
                return ActivityInfo(activity.javaClass.simpleName, activity.javaClass.name)
            }
        }
    }

    private fun identityKey(activity: Activity): Int = System.identityHashCode(activity)

    override fun onActivityCreated(activity: Activity) {
        val hashCode = identityKey(activity)
        // An existing entry for the same key is kept, so a repeated create call does not replace
        // the stored names.
        if (!activityMetaData.containsKey(hashCode)) {
            activityMetaData[hashCode] = ActivityInfo.create(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityMetaData.remove(identityKey(activity))
    }

    override fun getActivitySimpleName(activity: Activity): String {
        // Returns an empty string for an activity that was never created here or is already
        // destroyed.
        return activityMetaData[identityKey(activity)]?.simpleName ?: ""
    }

    override fun isSingleActivity(activity: Activity): Boolean {
        // True only when exactly one activity is tracked and it is this one; an untracked activity
        // gives false even with a single entry.
        return activityMetaData.size == 1 && activityMetaData.containsKey(identityKey(activity))
    }

    override fun getActivityName(activity: Activity): String {
        return activityMetaData[identityKey(activity)]?.activityName ?: ""
    }
}

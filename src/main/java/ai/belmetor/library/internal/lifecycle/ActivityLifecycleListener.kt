/*
 * Gives empty default bodies to four Application.ActivityLifecycleCallbacks methods, so
 * implementers must write only onActivityCreated, onActivityResumed and onActivityDestroyed.
 */
package ai.belmetor.library.internal.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}

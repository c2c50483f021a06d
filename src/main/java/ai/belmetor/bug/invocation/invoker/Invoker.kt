package ai.belmetor.bug.invocation.invoker

import android.app.Activity

/**
 * A user action that opens bug reporting. It watches for the action only while [listen]ing on a
 * resumed activity.
 */
interface Invoker {
    fun listen(activity: Activity)

    fun sleep()
}

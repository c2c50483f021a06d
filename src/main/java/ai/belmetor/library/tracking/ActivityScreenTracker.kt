/*
 * Mirrors each Activity's lifecycle into the screen tree, skipping any _InstabugActivity in every
 * callback. On creation a node is added under the root and its fragment callbacks are registered.
 * Resume and pause then activate and deactivate that node, found again by the activity's
 * hashCode(). Destruction unregisters callbacks through the node's fragment subtree and then
 * removes the node.
 */
package ai.belmetor.library.tracking

import ai.belmetor.library._InstabugActivity
import ai.belmetor.library.internal.lifecycle.ActivityLifecycleListener

import android.app.Activity
import android.os.Bundle

/**
 * Lifecycle listener that manages [ActivityScreenNode] creation and removal
 * based on Activity lifecycle events.
 */
internal class ActivityScreenTracker(
    private val screensRoot: ScreenContainer
) : ActivityLifecycleListener {

    private fun isInternalActivity(activity: Activity): Boolean {
        return (activity is _InstabugActivity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (isInternalActivity(activity)) return

        ActivityScreenNode.Factory.create(activity).also {
            screensRoot.addChild(it)
            FragmentHostNode.FragmentHostRegistrar.attachCallbacks(it)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (isInternalActivity(activity)) return

        (screensRoot.getChild(activity.hashCode()) as? FragmentHostNode)?.let {
            FragmentHostNode.FragmentHostRegistrar.detachCallbacks(it)
        }
        // Removal follows the detach because the child has to be found by getChild first to reach
        // its fragment subtree.
        screensRoot.removeChild(activity.hashCode())
    }

    override fun onActivityPaused(activity: Activity) {
        if (!isInternalActivity(activity)) {
            screensRoot.getChild(activity.hashCode())?.deactivate()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isInternalActivity(activity)) {
            screensRoot.getChild(activity.hashCode())?.activate()
        }
    }
}

/*
 * Wraps an activity as a screen node. Identity and activation come from the delegate, child
 * screens live in its own simple container, and its fragment manager goes to the shared fragment
 * base.
 */
package ai.belmetor.library.tracking

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

internal class ActivityScreenNode(
    private val delegate: ScreenNode,
    manager: FragmentManager?,
) : FragmentNodeBase(manager),
    ScreenNode by delegate,
    ScreenContainer by SimpleScreenContainer() {
    override fun activate() {
        delegate.activate()
    }

    override fun deactivate() {
        delegate.deactivate()
    }

    override fun defineByUser() {
        delegate.defineByUser()
    }

    object Factory {
        fun create(activity: Activity): ActivityScreenNode {
            // An activity that is not a FragmentActivity gets a null manager; the node key is the
            // activity's hashCode, not its identity hash.
            return ActivityScreenNode(
                NodeMetadata(activity.hashCode(), activity.javaClass.simpleName, activity.javaClass.name),
                (activity as? FragmentActivity)?.supportFragmentManager,
            )
        }
    }
}

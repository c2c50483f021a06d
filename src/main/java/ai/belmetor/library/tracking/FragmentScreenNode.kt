/*
 * Represents one fragment as a screen node that can also hold child screens. It keeps the fragment
 * only through a weak reference, links to its host node until released, and stores which lifecycle
 * steps were already reported in stepFlags.
 */
package ai.belmetor.library.tracking

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

internal class FragmentScreenNode(
    private val delegate: ScreenNode,
    val isDialog: Boolean,
    private var parentNode: FragmentHostNode?,
    private val fragmentRef: WeakReference<Fragment>,
    manager: FragmentManager?,
) : FragmentNodeBase(manager),
    ScreenNode by delegate,
    ScreenContainer by SimpleScreenContainer() {
    /**
     * Gives -1 when the fragment is collected or has no view; this is compared with view ancestor
     * hashes when placing Compose screens.
     */
    val viewHash: Int
        get() = fragmentRef.get()?.view?.hashCode() ?: -1

    private fun activateParent() {
        val parent = parentNode as? ScreenNode
        // Only a parent that is itself a screen node and is inactive gets activated, so activating
        // a fragment first wakes its host.
        if (parent?.isActive == false) {
            parent.activate()
        }
    }

    override fun activate() {
        activateParent()
        delegate.activate()
    }

    override fun isVisible(): Boolean {
        // Returns false once the fragment has been collected.
        return fragmentRef.get()?.userVisibleHint ?: false
    }

    override fun deactivate() {
        delegate.deactivate()
    }

    override fun defineByUser() {
        delegate.defineByUser()
    }

    /**
     * After this, activate no longer reaches the parent and isVisible returns false.
     */
    fun release() {
        fragmentRef.clear()
        this.parentNode = null
    }

    /**
     * Bits of the lifecycle steps already reported, read and written by FragmentStepReporter.
     */
    var stepFlags: Int = 0

    object Factory {
        fun create(
            fragment: Fragment,
            parent: FragmentHostNode,
        ): FragmentScreenNode {
            return FragmentScreenNode(
                NodeMetadata(fragment.hashCode(), fragment.javaClass.simpleName, fragment.javaClass.name),
                fragment is DialogFragment,
                parent,
                WeakReference(fragment),
                fragment.childFragmentManager,
            )
        }
    }
}

/*
 * Builds and tears down FragmentScreenNode children of one parent node as its FragmentManager
 * reports fragment lifecycle events. Each event is passed to FragmentStepReporter with a code: 1
 * attached, 2 view created, 4 started, 8 resumed, 16 paused, 32 stopped, 64 detached. Later events
 * find the node by the fragment's hashCode() among the parent's direct children, so fragments
 * without a node are ignored. Each new node gets its own callbacks registered, so nested fragments
 * become its children, and detaching unregisters them recursively before the node is removed and
 * released.
 */
package ai.belmetor.library.tracking

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Lifecycle callbacks that create/remove [FragmentScreenNode] children
 * under a [FragmentHostNode] parent.
 */
class FragmentScreenTracker(
    private val parent: FragmentHostNode
) : FragmentManager.FragmentLifecycleCallbacks() {

    private fun findFragmentNode(hashCode: Int): FragmentScreenNode? {
        return parent.getChild(hashCode) as? FragmentScreenNode
    }

    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fm, fragment, context)
        // Unlike the other callbacks, attachment creates a node without first looking one up.
        FragmentScreenNode.Factory.create(fragment, parent).also { fragmentNode ->
            parent.addChild(fragmentNode)
            FragmentHostNode.FragmentHostRegistrar.attachCallbacks(fragmentNode)
            FragmentStepReporter.recordFragmentStep(1, fragmentNode, parent)
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
        findFragmentNode(fragment.hashCode())?.let { fragmentNode ->
            FragmentHostNode.FragmentHostRegistrar.detachCallbacks(fragmentNode)
            // The detach step is reported while the node still belongs to parent, before it is
            // removed by its id and released.
            FragmentStepReporter.recordFragmentStep(64, fragmentNode, parent)
            parent.removeChild(fragmentNode.id)
            fragmentNode.release()
        }
        // This runs even when no node was found, so the navigable-view tracking started in
        // onFragmentViewCreated stops for every detached fragment.
        CoreServiceLocator.getNavigableViewsTracker().stopTracking(fragment)
    }

    override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        findFragmentNode(fragment.hashCode())?.let {
            it.deactivate()
            FragmentStepReporter.recordFragmentStep(16, it, parent)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        findFragmentNode(fragment.hashCode())?.let { node ->
            if (!node.isActive) {
                node.activate()
            }
            // The resumed step is reported only for a visible node, while activation above does
            // not depend on visibility.
            node.takeIf { it.isVisible() }?.let {
                FragmentStepReporter.recordFragmentStep(8, it, parent)
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        findFragmentNode(f.hashCode())?.let { node ->
            FragmentStepReporter.recordFragmentStep(4, node, parent)
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        super.onFragmentStopped(fm, f)
        findFragmentNode(f.hashCode())?.let { node ->
            FragmentStepReporter.recordFragmentStep(32, node, parent)
        }
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?
    ) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        findFragmentNode(fragment.hashCode())?.let { node ->
            FragmentStepReporter.recordFragmentStep(2, node, parent)
            // The gate is checked only at view creation, while the matching stop on detach is
            // unconditional.
            if (ReproStepsGate.isEnabled()) {
                CoreServiceLocator.getNavigableViewsTracker().startTracking(fragment)
            }
        }
    }
}

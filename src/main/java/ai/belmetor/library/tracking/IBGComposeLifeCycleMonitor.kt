/*
 * Places Compose screens in the screen tree and records their lifecycle as visual user steps.
 * Entering composition creates a node under the closest matching fragment of the activity, or the
 * activity itself. Owner pause and resume deactivate or activate that node, and exit removes and
 * cleans it. Every callback catches any Throwable, reports and logs it, and does not rethrow;
 * onEnteringComposition returns null in that case. Steps are recorded only while the repro steps
 * gate is enabled.
 */
package ai.belmetor.library.tracking

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.visualusersteps.ReproStepsCaptor
import android.view.View

internal class IBGComposeLifeCycleMonitor(
    private val root: ScreenContainer,
    private val reproStepsCaptor: ReproStepsCaptor,
) : ComposeLifeCycleMonitor {

    override fun onEnteringComposition(
        activityId: Int,
        id: Int,
        screenName: String,
        view: View?,
    ): ComposeNode? {
        return try {
            // Gives null without creating a node when the root holds no container for the
            // activity.
            findParent(activityId, view)
                ?.let {
                    // The node is added to its parent before being returned, so a later exit can
                    // remove it by id.
                    ComposeNode.Factory.create(id, screenName, it).also { node -> it.addChild(node) }
                }
        } catch (t: Throwable) {
            val errorMessage =
                "Something went wrong while adding started compose screen"
                    .constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
            null
        }
    }

    override fun onExitingComposition(node: ComposeNode) {
        try {
            // Detach, clean, then record; an exception skips the remaining steps.
            node.parent?.removeChild(node.id)
            node.clean()
            addStep("COMPOSE_DISPOSED", node.simpleName)
        } catch (t: Throwable) {
            val errorMessage =
                "Something went wrong while removing disposed compose screen"
                    .constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }

    override fun onOwnerPaused(node: ComposeNode) {
        try {
            node.deactivate()
            addStep("COMPOSE_PAUSED", node.simpleName)
        } catch (t: Throwable) {
            val errorMessage =
                "Something went wrong while adding pausing compose screen"
                    .constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }

    override fun onOwnerResumed(node: ComposeNode) {
        try {
            node.activate()
            // The host fragment's resumed step, if not yet reported, is recorded before this
            // screen's own step.
            addParentResumeStep(node.parent)
            addStep("COMPOSE_RESUMED", node.simpleName)
        } catch (t: Throwable) {
            val errorMessage =
                "Something went wrong while adding resuming compose screen"
                    .constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }

    override fun onOwnerStarted(node: ComposeNode) {
        try {
            // Started and stopped only record steps and leave the node's active state unchanged.
            addStep("COMPOSE_STARTED", node.simpleName)
        } catch (t: Throwable) {
            val errorMessage =
                "Something went wrong while adding started compose screen"
                    .constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }

    override fun onOwnerStopped(node: ComposeNode) {
        try {
            addStep("COMPOSE_STOPPED", node.simpleName)
        } catch (t: Throwable) {
            val errorMessage =
                "Something went wrong while adding started compose screen"
                    .constructErrorMessage(t)
            InstabugCore.reportError(t, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, t)
        }
    }

    // Picks the nearest fragment ancestor of the view inside the activity, or the activity itself.
    private fun findParent(
        activityHashCode: Int,
        view: View?,
    ): ScreenContainer? {
        // Gives null when the root has no container child for this hash code.
        val activity = (root.getChild(activityHashCode) as? ScreenContainer) ?: return null
        val containerHierarchy = extractViewParentIds(view)
        // One slot per ancestor level; slot 0 holds a fragment whose view is the direct parent.
        val containers = arrayOfNulls<ScreenContainer>(5)
        // Walks the activity's nodes with a fragment-only filter and an assigner that fills the
        // slots.
        ScreenContainer.ScreenNodeTraverser.traverse(
            activity,
            FragmentNodeFilter(),
            FragmentSlotAssigner(containerHierarchy, containers),
        )
        // The lowest filled slot wins. For example, matches at levels 1 and 3 give the level-1
        // fragment, the nearer one. With no match the activity is returned.
        return containers.filterNotNull().firstOrNull() ?: activity
    }

    // Hash codes of the view's first five ancestors; -2 marks a missing level.
    private fun extractViewParentIds(view: View?): IntArray {
        val hierarchy = IntArray(5) { -2 }
        // A null view, or a view without a parent, leaves all five levels at -2.
        var current = view?.parent ?: return hierarchy
        hierarchy[0] = current.hashCode()
        for (i in 1 until hierarchy.size) {
            // Stops at the top of the hierarchy. For example, a view with two ancestors gives [h0,
            // h1, -2, -2, -2].
            current = current.parent ?: return hierarchy
            hierarchy[i] = current.hashCode()
        }
        return hierarchy
    }

    /**
     * Stores each fragment node whose view hash appears among the ancestor hashes in the slot of
     * that level.
     */
    private class FragmentSlotAssigner(
        private val containersMeta: IntArray,
        private val containers: Array<ScreenContainer?>,
    ) : (ScreenNode) -> Unit {
        override fun invoke(child: ScreenNode) {
            if (child is FragmentScreenNode) {
                // indexOf takes the first matching level; a fragment without a view has hash -1,
                // which missing levels (-2) never hold.
                containersMeta.indexOf(child.viewHash).takeIf { it != -1 }
                    ?.let { containers[it] = child }
            }
        }
    }

    /**
     * Accepts only fragment screen nodes.
     */
    private class FragmentNodeFilter : (ScreenNode) -> Boolean {
        override fun invoke(node: ScreenNode): Boolean {
            return isFragmentNode(node)
        }

        private fun isFragmentNode(node: ScreenNode): Boolean {
            return node is FragmentScreenNode
        }
    }

    private fun addParentResumeStep(parent: ScreenContainer?) {
        // Only a fragment host gets the resumed step; an activity parent or null is ignored.
        if (parent !is FragmentScreenNode) return

        // 8 is the fragment resumed flag
        FragmentStepReporter.recordParentStep(
            8,
            parent,
        )
    }

    private fun addStep(
        stepName: String,
        simpleName: String,
    ) {
        if (!ReproStepsGate.isEnabled()) return

        // The simple name is passed for both name arguments.
        reproStepsCaptor.addVisualUserStep(stepName, simpleName, simpleName, null)
    }
}

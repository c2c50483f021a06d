/*
 * Turns fragment lifecycle flags into visual user steps, skipping a step whose flag is already set
 * on the node. For flags below 16, a fragment parent also gets the same step once, recorded before
 * the child's.
 */
package ai.belmetor.library.tracking

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator

internal object FragmentStepReporter {

    fun recordFragmentStep(
        flag: Int,
        child: FragmentScreenNode,
        parent: FragmentHostNode,
    ) {
        if (!ReproStepsGate.isEnabled()) return
        // A flag already set in the child's bits means this step was reported, so it is not
        // recorded twice.
        if ((child.stepFlags and flag) > 0) return

        // The bits are replaced with the resolved value, not combined with the old bits.
        child.stepFlags = resolveFlagValue(flag)

        if (parent is FragmentScreenNode) {
            recordParentStep(flag, parent)
        }

        val stepName = getStepName(flag, child) ?: return
        CoreServiceLocator.reproStepsProxy.addVisualUserStep(
            stepName,
            child.simpleName,
            child.fullName,
            null,
        )
    }

    fun recordParentStep(
        flag: Int,
        parent: FragmentScreenNode,
    ) {
        if ((parent.stepFlags and flag) != 0) return
        // Paused and later events are not propagated to the parent
        if (flag >= 16) return

        parent.stepFlags = resolveFlagValue(flag)
        val stepName = getStepName(flag, parent) ?: return
        CoreServiceLocator.reproStepsProxy.addVisualUserStep(
            stepName,
            parent.simpleName,
            parent.fullName,
            null,
        )
    }

    /**
     * Flags below 16 and above 16 are mapped by the gate; 16 is stored unchanged.
     */
    private fun resolveFlagValue(flag: Int): Int = when {
        flag < 16 -> ReproStepsGate.lowFlag(flag)
        flag == 16 -> 16
        else -> ReproStepsGate.highFlag(flag)
    }

    /**
     * An unknown flag gives null, which ends reporting after the bits have already been updated.
     */
    private fun getStepName(
        flag: Int,
        node: FragmentScreenNode,
    ) = when (flag) {
        1 -> "FRAGMENT_ATTACHED"
        2 -> "FRAGMENT_VIEW_CREATED"
        4 -> "FRAGMENT_STARTED"
        8 -> if (node.isDialog) {
            "DIALOG_FRAGMENT_RESUMED"
        } else {
            "FRAGMENT_RESUMED"
        }

        16 -> "FRAGMENT_PAUSED"
        32 -> "FRAGMENT_STOPPED"
        64 -> "FRAGMENT_DETACHED"
        else -> null
    }
}

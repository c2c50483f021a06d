package ai.belmetor.library.tracking

import androidx.fragment.app.FragmentManager

/**
 * A [ScreenContainer] that can host [Fragment] tracking. [ActivityScreenNode] and
 * [FragmentScreenNode] implement this as they can hold child Fragments via [FragmentManager].
 */
interface FragmentHostNode : ScreenContainer {
    fun getLifecycleCallbacks(): FragmentManager.FragmentLifecycleCallbacks?
    fun getFragmentManager(): FragmentManager?

    /**
     * Shared lifecycle management for Fragment callback registration/unregistration.
     * Used by both [ActivityScreenTracker] and [FragmentScreenTracker].
     */
    object FragmentHostRegistrar {
        fun attachCallbacks(parent: FragmentHostNode) {
            // Registers non-recursively, so only this manager's direct fragments are reported.
            // Nested fragments are reached when their own host node attaches its callbacks.
            parent.getFragmentManager()?.let { fragmentManager ->
                parent.getLifecycleCallbacks()?.let { callbacks ->
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
                }
            }
        }

        // Recurses into child hosts first, so nested fragment managers drop their callbacks before
        // this one does. Each node unregisters only its own callbacks.
        fun detachCallbacks(parent: FragmentHostNode) {
            for (child in parent.getChildren()) {
                if (child is FragmentHostNode) {
                    detachCallbacks(child)
                }
            }
            parent.getFragmentManager()?.let { fragmentManager ->
                parent.getLifecycleCallbacks()?.let {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(it)
                }
            }
        }
    }
}

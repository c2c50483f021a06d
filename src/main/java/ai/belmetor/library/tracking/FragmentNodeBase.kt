package ai.belmetor.library.tracking

import androidx.fragment.app.FragmentManager

/**
 * A node that hosts fragments: the fragment manager of its activity or fragment, and the
 * [FragmentScreenTracker] that makes nodes of that manager's fragments under this one.
 */
internal abstract class FragmentNodeBase(
    private val manager: FragmentManager?,
) : FragmentHostNode {
    private val callbacks: FragmentManager.FragmentLifecycleCallbacks by lazy { FragmentScreenTracker(this) }

    override fun getLifecycleCallbacks(): FragmentManager.FragmentLifecycleCallbacks? = manager?.let { callbacks }

    override fun getFragmentManager(): FragmentManager? = manager
}

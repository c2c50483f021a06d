// Stand-in for Compose UI's Android renderer: the composition's nodes are plain Android Views,
// added to and removed from their parent ViewGroups as the Compose runtime applies its changes.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("No Context: compose inside setContent") }

class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    override fun insertTopDown(index: Int, instance: View) {
        (current as ViewGroup).addView(instance, index)
    }

    override fun insertBottomUp(index: Int, instance: View) {}

    override fun remove(index: Int, count: Int) {
        (current as ViewGroup).removeViews(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val group = current as ViewGroup
        val views = (0 until count).map { group.getChildAt(from + it) }
        group.removeViews(from, count)
        val target = if (to > from) to - count else to
        views.forEachIndexed { i, view -> group.addView(view, target + i) }
    }

    override fun onClear() {
        (root as ViewGroup).removeAllViews()
    }
}

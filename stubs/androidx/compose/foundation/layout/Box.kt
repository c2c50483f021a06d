// Stand-in for Compose foundation's Box: a FrameLayout whose children sit at contentAlignment.
package androidx.compose.foundation.layout

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewApplier

private object FillMaxSize : Modifier {
    override val fillsParent: Boolean get() = true
}

/**
 * Returns a fixed object and ignores the receiver, so modifiers chained before it are lost, unlike
 * Compose, where fillMaxSize adds to the existing chain.
 */
fun Modifier.fillMaxSize(): Modifier = FillMaxSize

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment(android.view.Gravity.TOP or android.view.Gravity.START),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    ComposeNode<FrameLayout, ViewApplier>(
        factory = {
            object : FrameLayout(context) {
                override fun onViewAdded(child: android.view.View) {
                    super.onViewAdded(child)
                    val params = child.layoutParams as? FrameLayout.LayoutParams
                        ?: FrameLayout.LayoutParams(child.layoutParams ?: generateDefaultLayoutParams())
                    params.gravity = contentAlignment.gravity
                    child.layoutParams = params
                }
            }.apply {
                val size = if (modifier.fillsParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = ViewGroup.LayoutParams(size, size)
            }
        },
        update = {},
        content = content
    )
}

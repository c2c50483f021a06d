// Stand-in for Compose UI's AndroidView: puts the View made by the factory into the composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewApplier

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    ComposeNode<View, ViewApplier>(
        factory = {
            factory(context).apply {
                // Only fillsParent is read from the modifier and there is no update callback,
                // unlike Compose UI's AndroidView, which applies every modifier element.
                if (modifier.fillsParent) {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        },
        update = {}
    )
}

// Stand-in for androidx.activity:activity-compose's setContent (the real one needs Compose UI,
// which aapt v1 can't take): composes the content with the Compose runtime into a FrameLayout that
// becomes the activity's content view; the nodes are Android Views (see ViewApplier).
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewApplier
import kotlin.coroutines.EmptyCoroutineContext

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    val composition = Composition(ViewApplier(root), parent ?: Recomposer(EmptyCoroutineContext))
    composition.setContent {
        CompositionLocalProvider(LocalContext provides this) { content() }
    }
}

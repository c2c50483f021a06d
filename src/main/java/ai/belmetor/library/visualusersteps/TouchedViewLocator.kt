package ai.belmetor.library.visualusersteps

import android.graphics.Rect
import android.view.View
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

/** Locates a touched view on the screen (its visible rectangle); called on the main thread. */
class TouchedViewLocator {
    fun locate(view: View): Future<TouchedView> =
        CompletableFuture.completedFuture(TouchedView(Rect().also { view.getGlobalVisibleRect(it) }))

    companion object {
        @JvmStatic
        val instance: AtomicReference<TouchedViewLocator> = AtomicReference(TouchedViewLocator())
    }
}

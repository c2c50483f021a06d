/*
 * Computes the bounds of the activity's decor root view within its window, or null when there is
 * no window or decor view.
 */
package ai.belmetor.library.instacapture.utility

import android.app.Activity
import android.graphics.Rect

internal fun Activity.getRootViewRect(): Rect? {
    // Any exception thrown while reading the view is swallowed and also yields null.
    return runCatching {
        window?.peekDecorView()?.rootView?.let { view ->
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val x: Int = location[0]
            val y: Int = location[1]
            Rect(x, y, x + view.width, y + view.height)
        }
    }.getOrNull()
}

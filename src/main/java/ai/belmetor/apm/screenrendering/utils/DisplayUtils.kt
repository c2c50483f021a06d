/*
 * Reads the refresh rate of the display that a window is shown on, falling back to 60 when no rate
 * is available.
 */
package ai.belmetor.apm.screenrendering.utils

import android.os.Build
import android.view.Window

internal object DisplayUtils {
    @Suppress("DEPRECATION")
    fun getRefreshRate(window: Window): Float {
        // On API 30 and above, the rate is read from the context's display, and a zero or negative
        // rate also becomes 60.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.context.display
                .refreshRate
                .takeIf { it > 0f }
                ?: 60f
        } else {
            // Fallback for older API levels.
            window.windowManager.defaultDisplay?.refreshRate ?: 60f
        }
    }
}

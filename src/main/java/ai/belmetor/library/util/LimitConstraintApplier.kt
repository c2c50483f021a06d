package ai.belmetor.library.util

import android.app.ActivityManager
import android.content.Context

/**
 * Fits the configured storage limits to the device: a low-memory device keeps half of each limit.
 */
class LimitConstraintApplier(private val context: Context) {
    fun applyConstraints(limit: Int): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return if (activityManager?.isLowRamDevice == true) limit / 2 else limit
    }
}

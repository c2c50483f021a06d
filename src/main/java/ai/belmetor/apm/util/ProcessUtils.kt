package ai.belmetor.apm.util

import android.app.ActivityManager
import android.content.Context

/**
 * Checks whether the app is in background, i.e. no foreground process has the app's package name.
 * @return true if app is in background, false otherwise
 */
fun Context.isAppInBackground(): Boolean {
    // If the service is unavailable, the app is treated as being in the background.
    val activityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
    val packageName = packageName
    val appProcesses = activityManager.runningAppProcesses ?: return true

    val foregroundApp = appProcesses.firstOrNull {
        // Only a process named exactly as the package counts, so other processes of the app never
        // mark it as foreground.
        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == packageName
    }
    return foregroundApp == null
}

/*
 * Reports the app as in the background unless a running process with the app's package name has
 * foreground importance. No context, no activity manager, or a null or empty process list also
 * counts as background.
 */
package ai.belmetor.library.sessionV3.providers

import ai.belmetor.library.Belmetor

import android.app.ActivityManager
import android.content.Context

internal object ForegroundChecker : BackgroundStateProvider {

    override fun isAppInBackground(): Boolean {
        val context = getContext() ?: return true
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return true
        val appProcesses = activityManager.runningAppProcesses ?: return true
        if (appProcesses.isEmpty()) return true
        val foregroundProcess =
            appProcesses.firstOrNull { it.isForegroundProcess(getContext()!!) }
        return foregroundProcess == null
    }

    private fun getContext(): Context? = Belmetor.getApplicationContext()

    /**
     * Both must match, so a foreground process of another package doesn't count.
     */
    private fun ActivityManager.RunningAppProcessInfo.isForegroundProcess(context: Context): Boolean =
        importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processName == context.packageName
}

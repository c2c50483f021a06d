/*
 * Reads the activity manager's running-service list to tell whether any service, or one given
 * service class, is in the foreground. A service matches only when its class name equals the fully
 * qualified name of the given class and its foreground flag is set.
 */
package ai.belmetor.library.internal.video

import android.app.ActivityManager
import android.content.Context
import kotlin.jvm.JvmStatic

internal object ServiceUtils {

    /**
     * Any of the running services is in the foreground.
     */
    @JvmStatic
    fun hasForegroundServiceRunning(context: Context): Boolean =
        runningServices(context)
            ?.takeUnless { it.isEmpty() }
            ?.any { it.foreground } ?: false

    /**
     * The given [serviceClass] is running in foreground.
     */
    @JvmStatic
    fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>): Boolean =
        runningServices(context)
            ?.takeUnless { it.isEmpty() }
            ?.any { it.service.className == serviceClass.name && it.foreground } ?: false

    /**
     * Returns null when the system service is not an ActivityManager, and both public checks then
     * answer false.
     */
    @JvmStatic
    private fun runningServices(context: Context): List<ActivityManager.RunningServiceInfo>? =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.getRunningServices(Integer.MAX_VALUE)
}

package ai.belmetor.commons.utils

import android.app.ActivityManager
import android.content.Context

/**
 * Whether the app's process is in the foreground (the system's importance of this process).
 */
object ForegroundUtils {
    @JvmStatic
    fun isInForeground(ctx: Context): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

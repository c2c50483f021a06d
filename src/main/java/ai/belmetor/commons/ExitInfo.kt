package ai.belmetor.commons

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import java.io.InputStream

/**
 * How an earlier process of the app ended (from the system's record of process exits).
 */
data class ExitInfo(
    val timestamp: Long,
    val reason: Int,
    val importance: Int,
    val description: String?,
    val traceStreamProvider: () -> InputStream?,
)

/** The process ended in an ANR ("application not responding"). */
fun ExitInfo.isAnr(): Boolean = reason == ApplicationExitInfo.REASON_ANR

/** The process was in the foreground when it ended. */
fun ExitInfo.isForeground(): Boolean = importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

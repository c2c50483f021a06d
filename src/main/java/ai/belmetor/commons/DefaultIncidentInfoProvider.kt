/*
 * Turns the ActivityManager's historical process exit reasons for this package into ExitInfo
 * values on Android 11 (API R) and later. On earlier versions, extractLatest gives null and
 * extractSince gives an empty extraction. Each ExitInfo reads its trace through a lambda, so every
 * call of traceStreamProvider calls traceInputStream again.
 */
package ai.belmetor.commons

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

/**
 * Reads the exits of the app's earlier processes from the ActivityManager (Android 11 and later;
 * earlier versions keep no such record).
 */
class DefaultIncidentInfoProvider : ExitInfoExtractor {

    override fun extractLatest(context: Context, count: Int): List<ExitInfo>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) read(context, count) else null

    /**
     * Reads every kept exit (count 0) and keeps only those strictly newer than time, e.g. with
     * time 1000 an exit at 1000 is dropped and one at 1001 kept.
     */
    override fun extractSince(context: Context, time: Long): ExitInfoExtraction =
        ExitInfoExtraction(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) read(context, 0).filter { it.timestamp > time } else emptyList(),
        )

    private fun read(context: Context, count: Int): List<ExitInfo> {
        // If no ActivityManager is available, the result is an empty list rather than an error.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        // pid 0 selects every process of the package, and a count of 0 returns all records the
        // system keeps.
        return activityManager.getHistoricalProcessExitReasons(context.packageName, 0, count).map { it.toExitInfo() }
    }

    private fun ApplicationExitInfo.toExitInfo(): ExitInfo =
        ExitInfo(
            timestamp = timestamp,
            reason = reason,
            importance = importance,
            description = description,
            traceStreamProvider = { traceInputStream },
        )
}

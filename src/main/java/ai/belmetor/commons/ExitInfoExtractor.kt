package ai.belmetor.commons

import android.content.Context

/**
 * Reads the system's record of how earlier processes of the app ended.
 */
interface ExitInfoExtractor {
    /** The latest [count] exits, newest first; null when the system keeps no such record. */
    fun extractLatest(context: Context, count: Int): List<ExitInfo>?

    /** The exits after [time] (epoch milliseconds). */
    fun extractSince(context: Context, time: Long): ExitInfoExtraction
}

/** The exits read by [ExitInfoExtractor.extractSince]. */
class ExitInfoExtraction(private val exitInfos: List<ExitInfo>) {
    fun exitInfos(): List<ExitInfo> = exitInfos
}

package ai.belmetor.commons

import java.io.InputStream

/**
 * Checks on the system's records of process exits.
 */
object ExitInfoUtils {
    /** The exit is one an incident is made of: an ANR. */
    @JvmStatic
    fun isValid(exitInfo: ExitInfo): Boolean = exitInfo.isAnr()

    @JvmStatic
    fun isForeground(exitInfo: ExitInfo): Boolean = exitInfo.isForeground()

    /** Hands the exit's trace to [copy] (and closes it); false when the exit kept no trace. */
    @JvmStatic
    fun copyTrace(exitInfo: ExitInfo, copy: (InputStream) -> Unit): Boolean =
        exitInfo.traceStreamProvider()?.use { copy(it) } != null
}

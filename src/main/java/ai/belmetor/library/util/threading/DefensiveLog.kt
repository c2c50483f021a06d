package ai.belmetor.library.util.threading

import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.util.BelmetorSDKLogger

/**
 * Logs an error caught on an SDK thread, so it never reaches the host app.
 */
fun defensiveLog(throwable: Throwable) {
    BelmetorSDKLogger.e("BELMETOR", "Error on an SDK thread: ${throwable.message}", throwable)
}

/**
 * Reports an out-of-memory error caught on an SDK thread.
 */
fun reportOOM(throwable: Throwable) {
    IBGDiagnostics.reportNonFatal(throwable, "OutOfMemoryError on an SDK thread")
}

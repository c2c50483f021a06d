/*
 * Selects one directory from the input with a SpanSelector, runs the operation on it and returns
 * the result or null. A missing directory and a null result log the same message and both yield
 * null. Any exception goes to getOrLogAndReport, which gets null as its fallback.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.reportMessage

internal class SpanOperation<OpIn : Directory, OpOut, SpansDir : ChildDirectory?>(
    private val spanSelector: SpanSelector<SpansDir, OpIn>,
    private val operation: FileOperation<OpIn, OpOut>,
) : FileOperation<SpansDir, OpOut?> {
    override fun invoke(input: SpansDir): OpOut? {
        return kotlin.runCatching {
            "[File Op] Operating on a span from parent $input".logDebug()

            val directory = spanSelector(input)?.also {
                "[File Op] Selected span directory $it for operations".logInfo()
            }

            if (directory == null) {
                "[File Op] Span selector produced null or operation result is null".logDebug()
                return@runCatching null
            }

            // A non-null result returns at once, while a null result falls through to the shared
            // log line.
            operation(directory)?.let { return@runCatching it }
            "[File Op] Span selector produced null or operation result is null".logDebug()
            null
        }.getOrLogAndReport(null, "[File Op] Error while operating on span".reportMessage())
    }
}

/*
 * Narrows SpansDirectory for cache use; the old-spans getter declares InterruptedException and
 * ExecutionException, which Java callers must handle.
 */
package ai.belmetor.library

import java.io.File
import java.util.concurrent.ExecutionException

internal interface SpansCacheDirectory : SpansDirectory {
    override val currentSpanDirectory: Any?

    @get:Throws(InterruptedException::class, ExecutionException::class)
    override val oldSpansDirectories: List<File>

    override fun setCurrentSpanId(spanId: String?)
}

/*
 * A missing directory and a null operation result both end as null cast to Out, and both log the
 * same message. Any exception goes to getOrLogAndReport, which gets null as its fallback.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.reportMessage
import ai.belmetor.library.util.extenstions.getOrLogAndReport

/**
 * Runs the specified operation on the directory, which is resolved using the passed resolver.
 */
@Suppress("UNCHECKED_CAST")
internal class DirectoryOperationRunner<In : Directory, Out>(
    private val directorySelector: DirectoryResolver,
    private val operation2Run: FileOperation<Nothing, Out>,
) : FileOperation<In, Out> {
    /**
     * The operation is stored with input type Nothing, so this unchecked cast is what lets it be
     * called with a Directory.
     */
    private val operation get() = operation2Run as FileOperation<Directory, Out>

    override fun invoke(input: In): Out {
        return kotlin.runCatching {
            "[File Op] Operating on directory from parent $input".logDebug()

            val directory = directorySelector(input)?.also {
                "[File Op] Selected directory $it for operations".logInfo()
            }

            if (directory == null) {
                "[File Op] Directory selector produced null or operation result is null".logDebug()
                return@runCatching null as Out
            }

            // A non-null result returns at once, while a null result falls through to the shared
            // log line.
            operation(directory)?.let { return@runCatching it }
            "[File Op] Directory selector produced null or operation result is null".logDebug()
            null as Out
        }.getOrLogAndReport(null as Out, "[File Op] Error while operating on directory".reportMessage())
    }
}

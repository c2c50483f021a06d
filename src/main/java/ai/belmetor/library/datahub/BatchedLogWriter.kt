/*
 * Appends one log to the current batch file in a batch directory, with a LogBatcher deciding when
 * batches rotate. The batcher's pending operations run first, then release() moves its counters
 * on, then a LogFileWriter appends to "<batchName>.txt". recordSent() is called only when that
 * append returns non-null.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists

internal class BatchedLogWriter(private val log: Log2, private val batcher: LogBatcher) : FileOperation<Directory, Unit> {
    override fun invoke(input: Directory) {
        runCatching {
            logInfo("[File Op] Storing on batched directory $input")
            // This is read before release() because ThrottledBatcher's release() clears
            // readyToSend, and reading it afterwards would drop the create-batch operation.
            // LogFileWriter writes only to a file that already exists.
            val operations = batcher.pendingOperations()

            input.takeIfExists()?.let { validInput ->
                logDebug("[File Op] Executing ${operations.size} batching ops")
                operations.forEach { it.invoke(validInput) }

                batcher.release()
                val writer = LogFileWriter(log, fileName = "${batcher.batchName()}.txt")
                writer.invoke(validInput)?.let {
                    batcher.recordSent()
                }
            } ?: logInfo("[File Op] Input directory does not exists or writing op yielded null")
        }.runOrLogAndReport("[File Op] Failed to store on batched directory (Hub Op).")
    }
}

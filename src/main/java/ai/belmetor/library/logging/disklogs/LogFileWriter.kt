/*
 * Moves log persistence and cleanup onto the given executor. appendLogs hands the caller's
 * StringBuilder to a task that, unless the library is DISABLED, writes its text through DiskUtils
 * to the provider's current logs file, empties it, then notifies the provider; clear runs old-file
 * disposal on that executor too.
 */
package ai.belmetor.library.logging.disklogs

import ai.belmetor.library.BelmetorState
import ai.belmetor.library.BelmetorStateProvider
import ai.belmetor.library.internal.dataretention.files.FileDisposal
import ai.belmetor.library.internal.orchestrator.DisposalOrchestrator
import ai.belmetor.library.internal.storage.DiskUtils

import android.content.Context

import java.lang.ref.WeakReference
import java.util.concurrent.Executor

class LogFileWriter(
    private val executor: Executor,
    private val loggingFileProvider: LoggingFileProvider,
    context: Context?,
) : DiskLogWriter {
    /**
     * Weak so the writer never keeps the Context alive; once it is gone, writes are skipped and
     * the text stays buffered.
     */
    private val contextRef = WeakReference(context)

    override fun appendLogs(append: Boolean, logsStringBuilder: StringBuilder) {
        executor.execute {
            writeLogs(append, logsStringBuilder)
        }
    }

    private fun writeLogs(append: Boolean, logsStringBuilder: StringBuilder) {
        if (BelmetorStateProvider.getInstance().state != BelmetorState.DISABLED) {
            val logsFile = loggingFileProvider.getLogsFile()
            contextRef.get()?.let { context ->
                if (logsFile != null) {
                    DiskUtils.with(context)
                        .writeOperation(LogsWriteOperation(logsFile, logsStringBuilder.toString(), append))
                        .execute()
                    // Emptied only after a write, so text survives a missing logs file or Context.
                    logsStringBuilder.setLength(0) // clear the StringBuilder
                    loggingFileProvider.onLogsWritten()
                }
            }
        } else {
            // When DISABLED, buffered text is dropped without being written.
            logsStringBuilder.setLength(0)
        }
    }

    override fun clear() {
        executor.execute {
            cleanupOldFiles()
        }
    }

    private fun cleanupOldFiles() {
        DisposalOrchestrator(FileDisposal.create()).run()
    }
}

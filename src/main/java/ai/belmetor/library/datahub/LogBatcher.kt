package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation

/**
 * Decides which batch file of a store each log is written to, and when a new batch starts.
 */
internal interface LogBatcher {
    fun release()

    fun batchName(): String

    fun recordSent()

    fun pendingOperations(): List<FileOperation<Directory, *>>

    fun reset()
}

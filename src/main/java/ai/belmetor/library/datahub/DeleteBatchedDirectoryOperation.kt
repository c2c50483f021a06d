package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.deleteRecursivelyDefensive
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logVerbose
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists

/**
 * Delete all batched files and the **directory**, and reset the [resetTarget] if provided.
 *
 * @param resetTarget the associated [LogBatcher] that reset on batch directory clean.
 * @see ClearBatchedDirectoryOperation
 */
internal class DeleteBatchedDirectoryOperation(private val resetTarget: LogBatcher?) : FileOperation<Directory, Result<Unit>> {

    /**
     * The log is written before any file work, even when the deletion later fails.
     */
    override fun invoke(input: Directory) = logVerbose("[File Op] Deleting batched directory in $input")
        .run {
            runCatching {
                val wasDeleted = input.takeIfExists()
                    ?.let {
                        // The directory is removed before the batcher is reset; a missing
                        // directory skips both.
                        it.deleteRecursivelyDefensive()
                        resetTarget?.reset()
                    } != null
                if (!wasDeleted) {
                    logDebug("[File Op] Directory doesn't exists")
                }
            }.runOrLogAndReport("[File Op] Failed to delete batched directory (Hub Op).")
        }
}

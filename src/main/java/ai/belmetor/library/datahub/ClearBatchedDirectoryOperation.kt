package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.deleteDefensive
import ai.belmetor.library.util.extenstions.logVerbose
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists

/**
 * Delete all batched files inside the **directory** and reset the [resetTarget] if provided.
 *
 * @param resetTarget the associated [LogBatcher] that reset on batch directory clean.
 * @see DeleteBatchedDirectoryOperation
 */
internal class ClearBatchedDirectoryOperation(private val resetTarget: LogBatcher?) : FileOperation<Directory, Result<Unit>> {

    override fun invoke(input: Directory) = runCatching {
        logVerbose("[File Op] Clearing batched directory $input")
        // Files are deleted before reset runs. A missing directory, or a null listFiles result,
        // skips both deletion and reset.
        val wasCleared = input.takeIfExists()
            ?.listFiles()
            ?.forEach { it.deleteDefensive() }
            ?.let { resetTarget?.reset() } != null
        if (!wasCleared) {
            logVerbose("[File Op] Input directory does not exist")
        }
    }.runOrLogAndReport("[File Op] Failed to clear batched directory (Hub Op).")
}

/*
 * Deletes the file a selector picks within a directory. A null selection or a missing file does
 * nothing, and any exception is caught and handed to the log-and-report helper.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.deleteDefensive
import ai.belmetor.library.util.extenstions.errorMessage
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists

internal class DeleteFile<C : Directory>(
    private val fileSelector: FileSelector<C>
) : FileOperation<C, Unit> {
    override fun invoke(input: C) {
        runCatching {
            "[File Op] Deleting file in parent directory $input".logDebug()
            val selectedFile = fileSelector(input)
            selectedFile?.takeIfExists()?.deleteDefensive()
        }.runOrLogAndReport(errorMessage("[File Op] Error while deleting file."))
    }
}

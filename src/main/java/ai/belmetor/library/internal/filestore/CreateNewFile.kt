/*
 * Creates the file a selector picks inside a given directory, but only when it does not already
 * exist. Any exception is caught and handed to the log-and-report helper, so invoke returns
 * normally.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.createNewFileDefensive
import ai.belmetor.library.util.extenstions.errorMessage
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logVerbose
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeUnlessExists

internal class CreateNewFile<C : Directory>(
    private val fileSelector: FileSelector<C>
) : FileOperation<C, Unit> {
    override fun invoke(input: C) {
        runCatching {
            "[File Op] Creating new file in parent directory $input".logDebug()
            val selectedFile = fileSelector(input)
            // A null selection logs the same "already exists" message as an existing file, so the
            // log alone can't tell the two cases apart.
            selectedFile?.let {
                "[File Op] Selected file $selectedFile for operations".logVerbose()
                selectedFile.takeUnlessExists()?.createNewFileDefensive()
                    ?: "[File Op] Selected file already exists".logDebug()
            }
                ?: "[File Op] Selected file already exists".logDebug()
        }.runOrLogAndReport(errorMessage("[File Op] Error while creating new file."))
    }
}

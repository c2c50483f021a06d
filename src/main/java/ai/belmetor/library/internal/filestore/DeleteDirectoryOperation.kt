/*
 * Deletes a directory tree when it exists, or logs that it is already gone, and reports failures
 * instead of throwing them.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.deleteRecursivelyDefensive
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.reportMessage
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists

internal class DeleteDirectoryOperation : FileOperation<Directory, Unit> {
    override fun invoke(input: Directory) {
        // Exceptions from the existence check or the deletion are caught here and passed to
        // runOrLogAndReport with a report message.
        kotlin.runCatching {
            "[File Op] Deleting directory $input".logDebug()

            input.takeIfExists()?.deleteRecursivelyDefensive()
                ?: "[File Op] Directory doesn't exist (already deleted)".logDebug()
        }.runOrLogAndReport("[File Op] Error while deleting directory.".reportMessage())
    }
}

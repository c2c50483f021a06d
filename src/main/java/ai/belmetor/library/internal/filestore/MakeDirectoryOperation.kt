/*
 * Creates the directory with mkdirDefensive when it does not exist yet, or logs when it already
 * does. Any thrown exception goes to runOrLogAndReport with a report message.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.mkdirDefensive
import ai.belmetor.library.util.extenstions.reportMessage
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeUnlessExists

internal class MakeDirectoryOperation : FileOperation<Directory, Unit> {
    override fun invoke(input: Directory) {
        // Exceptions from the existence check or the creation are caught here rather than thrown
        // to the caller.
        kotlin.runCatching {
            "[File Op] Making directory $input.".logDebug()

            input.takeUnlessExists()?.mkdirDefensive()
                ?: "[File Op] Directory already exists.".logDebug()
        }.runOrLogAndReport("[File Op] Error while making directory.".reportMessage())
    }
}

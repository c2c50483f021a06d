package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.mkdirsDefensive
import ai.belmetor.library.util.extenstions.reportMessage
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeUnlessExists

/**
 * Make directory operation is actually including physically make the directory and making its
 * ancestors if needed as well.
 */
internal class MakeDirectoriesOperation : FileOperation<Directory, Unit> {
    override fun invoke(input: Directory) {
        kotlin.runCatching {
            "[File Op] Making directory $input with ancestors.".logDebug()

            // An existing directory is skipped, so repeat calls are harmless. Failures are logged
            // and reported, never thrown, so callers get no failure signal.
            input.takeUnlessExists()?.mkdirsDefensive()
                ?: "[File Op] Directory already exists.".logDebug()
        }.runOrLogAndReport("[File Op] Error while making directory with ancestors.".reportMessage())
    }
}

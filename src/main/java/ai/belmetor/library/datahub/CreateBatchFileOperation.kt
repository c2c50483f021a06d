/*
 * Makes sure the input directory and a batch file named after batchName with a .txt suffix exist,
 * and returns that file wrapped in a Result.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.createNewFileDefensive
import ai.belmetor.library.util.extenstions.mkdirDefensive
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeUnlessExists
import java.io.File

/**
 * Create a file using the given [batchName].
 *
 * @param batchName the file name to create.
 */
internal class CreateBatchFileOperation(private val batchName: String) : FileOperation<Directory, Result<File>> {

    override fun invoke(input: Directory) = runCatching {
        input.takeUnlessExists()?.mkdirDefensive()
        // For example, a batchName of log1 gives log1.txt inside the input directory.
        val file = File(input, "$batchName.txt")
        // An existing file is returned untouched, so repeated calls with the same name give back
        // the same file.
        if (!file.exists()) {
            file.createNewFileDefensive()
        }
        file
    }.runOrLogAndReport("[File Op] Failed to create new batch file (Hub Op).")
}

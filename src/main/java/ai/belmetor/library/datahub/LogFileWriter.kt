/*
 * Appends a log to a named file inside a directory. It returns non-null only when the append ran,
 * and null when the file is missing or writing fails.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.File
import java.io.FileOutputStream

internal class LogFileWriter(private val log: Log2, private val fileName: String) : FileOperation<Directory, Unit?> {

    override fun invoke(input: Directory): Unit? {
        return runCatching {
            val file = File(input, fileName)
            logInfo("[File Op] Writing hub log on file $file")
            // This never creates the file, so a caller must create it first. In BatchedLogWriter
            // that is the batcher's create operation.
            file.takeIfExists()?.let { validFile ->
                val os = FileOutputStream(validFile, true)
                os.use {
                    writeReport(it, log)
                }
            } ?: run {
                logInfo("[File Op] File to write on does not exist")
                null
            }
        }.getOrLogAndReport(null, "[File Op] Failed to write log on file (Hub Op).")
    }
}

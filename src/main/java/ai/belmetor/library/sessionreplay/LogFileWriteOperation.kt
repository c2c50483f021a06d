/*
 * Appends one session log's JSON text plus a newline to the session directory's logs file and
 * returns the bytes written. It creates missing parent folders and the file first, and append mode
 * keeps earlier lines.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.sessionreplay.model.SessionLog
import ai.belmetor.library.sessionreplay.monitoring.LogWriteException
import ai.belmetor.library.sessionreplay.monitoring.MissingFileException
import ai.belmetor.library.util.extenstions.createNewFileDefensive
import ai.belmetor.library.util.extenstions.mkdirsDefensive
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.FileOutputStream

internal class LogFileWriteOperation(private val log: SessionLog) : FileOperation<SessionFilesDirectory, Int> {

    override operator fun invoke(input: SessionFilesDirectory): Int {
        // A log with no JSON form writes nothing and returns 0. Any failure inside, including the
        // file still missing after creation, is rethrown wrapped in LogWriteException.
        return log.srJsonRep?.toString()?.toByteArray()?.let { bytes ->
            runCatching {
                input.logsFile.apply {
                    parentFile?.takeIf { !it.exists() }?.mkdirsDefensive()
                    takeIf { !exists() }?.createNewFileDefensive()
                }.takeIfExists()?.let { file ->
                    FileOutputStream(file, true).use { stream ->
                        stream.write(bytes)
                        stream.write('\n'.code)
                    }
                } ?: throw MissingFileException(input.logsFile.toString())

                // The count includes the newline, so a 10-byte JSON string returns 11.
                bytes.size + 1
            }.getOrElse { throw LogWriteException(it) }
        } ?: 0
    }
}

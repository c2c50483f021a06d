/*
 * Gzips a session's logs file into its checkpointLogsFile, then deletes the original. Any
 * throwable from compression or deletion is rethrown wrapped in SessionReplayException, so callers
 * of compressOperation face one exception type.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.sessionreplay.monitoring.MissingFileException
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayException
import ai.belmetor.library.util.extenstions.copyTo
import ai.belmetor.library.util.extenstions.createNewFileDefensive
import ai.belmetor.library.util.extenstions.deleteDefensive
import ai.belmetor.library.util.extenstions.mkdirsDefensive
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

internal object SessionLogsCompressor {
    val compressOperation: FileOperation<SessionFilesDirectory, Unit> = FileOperation { compressLogs(it) }

    private fun compressLogs(sessionDirectory: SessionFilesDirectory) {
        // The logs file is only deleted after a successful compression
        runCatching {
            compressSessionLogs(sessionDirectory)
            sessionDirectory.logsFile.takeIf { it.exists() }?.deleteDefensive()
        }.exceptionOrNull()?.let {
            throw SessionReplayException(it)
        }
    }

    private fun compressSessionLogs(sessionDirectory: SessionFilesDirectory) {
        // With no logs file, nothing is written and there is nothing to delete.
        if (!sessionDirectory.logsFile.exists()) return

        FileInputStream(sessionDirectory.logsFile).use { input ->

            // Ensure the compressed logs file exists
            with(sessionDirectory.checkpointLogsFile) {
                // Missing parent folders are created first, since a file cannot be created inside
                // a missing directory.
                if (parentFile?.takeUnless { it.exists() } != null) {
                    parentFile?.mkdirsDefensive()
                }
                if (!exists()) createNewFileDefensive()

                // If the file still does not exist, MissingFileException carries its path.
                // FileOutputStream without append replaces any earlier checkpoint content.
                GZIPOutputStream(FileOutputStream(takeIfExists() ?: throw MissingFileException(toString()))).use { output ->
                    output.copyTo(input)
                }
            }
        }
    }
}

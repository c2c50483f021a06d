/*
 * Selects a session directory's checkpoint logs file as the file to upload.
 */
package ai.belmetor.library.sessionreplay

import java.io.File

internal object LogsFileSelector: (SessionFilesDirectory) -> File {
    override fun invoke(dir: SessionFilesDirectory): File = dir.checkpointLogsFile
}

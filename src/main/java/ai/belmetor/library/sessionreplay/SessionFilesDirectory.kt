/*
 * Resolves one session's file layout: a directory named by the session id under the parent. It
 * holds the logs file, the checkpoint logs file, the checkpoint screenshots zip and a screenshots
 * subdirectory. Each path is rebuilt on every access and nothing is created on disk here.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.FilesCacheDirectory
import ai.belmetor.library.internal.filestore.Directory
import java.io.File

private const val LOGS_CHECKPOINT_FILENAME = "logs-cp.txt"
private const val LOGS_FILENAME = "logs.txt"
private const val SCREENSHOTS_DIR_NAME = "screenshots"
private const val SCREENSHOTS_CHECKPOINT_ZIP_NAME = "screenshots-cp.zip"

internal class SessionFilesDirectory(
    val sessionId: String,
    private val parent: File
) : FilesCacheDirectory {

    override val filesDirectory: File
        get() = File(parent, sessionId)

    val checkpointLogsFile: File
        get() = File(filesDirectory, LOGS_CHECKPOINT_FILENAME)

    val logsFile: File
        get() = File(filesDirectory, LOGS_FILENAME)

    val screenshotsDirectory: Directory
        get() = Directory(filesDirectory, SCREENSHOTS_DIR_NAME)

    val screenshotsCheckpointZip: File
        get() = File(filesDirectory, SCREENSHOTS_CHECKPOINT_ZIP_NAME)

    override fun deleteFilesDirectory() {
        super.deleteFilesDirectory()
    }
}

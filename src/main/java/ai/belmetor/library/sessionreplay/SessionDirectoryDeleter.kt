package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import java.io.File

/**
 * Deletes a session replay folder
 *
 * @param sessionId The session id that the folder belongs to
 */
internal class SessionDirectoryDeleter(
    private val sessionId: String,
) : FileOperation<File, Unit> {
    /**
     * The given directory and sessionId together identify the folder that deleteFilesDirectory
     * removes.
     */
    override fun invoke(input: File) {
        SessionFilesDirectory(
            sessionId,
            input,
        ).deleteFilesDirectory()
    }
}

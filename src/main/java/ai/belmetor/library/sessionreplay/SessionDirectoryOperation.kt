/*
 * Returns the SessionFilesDirectory for one session id under the given root, or null if its
 * filesDirectory is absent.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import java.io.File

internal class SessionDirectoryOperation(
    private val sessionId: String
) : FileOperation<File, SessionFilesDirectory?> {

    override fun invoke(input: File): SessionFilesDirectory? {
        val directory = SessionFilesDirectory(sessionId, input)
        return directory.takeIf { it.filesDirectory.exists() }
    }
}

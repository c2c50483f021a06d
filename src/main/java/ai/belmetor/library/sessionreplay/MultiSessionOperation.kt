package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import java.io.File

internal class MultiSessionOperation(
    private val sessionsIds: List<String>,
    private val operation: FileOperation<List<SessionFilesDirectory>, List<String>>
) : FileOperation<File, List<String>?> {

    override fun invoke(input: File): List<String>? {
        val directories = sessionsIds.map { SessionFilesDirectory(it, input) }
        // Directories are built for every id without checking they exist. The wrapped operation's
        // result must be a list or null, and the cast does not check the element types.
        return operation(directories)
    }
}

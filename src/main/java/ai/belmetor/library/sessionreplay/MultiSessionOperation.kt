package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import java.io.File

internal class MultiSessionOperation(
    private val sessionsIds: List<String>,
    private val operation: FileOperation<List<SessionFilesDirectory>, List<String>>
) : FileOperation<File, List<String>?> {

    override fun invoke(input: File): List<String>? {
        val directories = sessionsIds.map { SessionFilesDirectory(it, input) }
        // Directories are built for every id without checking they exist. The wrapped operation
        // returns the ids of the sessions it handled.
        return operation(directories)
    }
}

package ai.belmetor.library.sessionreplay

import ai.belmetor.library.FilesCacheDirectory
import ai.belmetor.library.internal.filestore.FileOperation
import java.io.File
import java.util.concurrent.Future

/** The session replay directory: one files directory per session, the running one current. */
internal interface SessionDirectoriesManager : FilesCacheDirectory {
    fun getOldSpansDirectories(): List<SessionFilesDirectory>
    fun setCurrentSpanId(spanId: String?)
    fun getCurrentSpanDirectory(): SessionFilesDirectory?
    fun <T> submitFilesDirectoryOperation(operation: FileOperation<File, T>): Future<T?>
}

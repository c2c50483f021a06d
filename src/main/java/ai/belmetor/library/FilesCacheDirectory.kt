/*
 * Gives implementers a shared delete of their files directory that does nothing when the directory
 * is null or missing.
 */
package ai.belmetor.library

import androidx.annotation.WorkerThread

import java.io.File

internal interface FilesCacheDirectory {
    val filesDirectory: File?

    @WorkerThread
    fun deleteFilesDirectory() {
        // The delete is recursive and touches disk, hence WorkerThread; its success result is
        // discarded.
        filesDirectory
            ?.takeIf { it.exists() }
            ?.deleteRecursively()
    }
}

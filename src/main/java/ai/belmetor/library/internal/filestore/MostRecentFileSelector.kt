/*
 * Picks the directory entry modified most recently, or null when listing fails or the directory is
 * empty.
 */
package ai.belmetor.library.internal.filestore

import java.io.File

internal class MostRecentFileSelector<T : Directory> : FileSelector<T> {
    override fun invoke(input: T): File? {
        val filesInParentDir = input.listFiles() ?: return null

        if (filesInParentDir.isEmpty()) {
            return null
        }
        if (filesInParentDir.size == 1) {
            return filesInParentDir[0]
        }
        // On equal times, the first entry listed wins.
        return filesInParentDir.maxByOrNull { file -> file.lastModified() }
    }
}

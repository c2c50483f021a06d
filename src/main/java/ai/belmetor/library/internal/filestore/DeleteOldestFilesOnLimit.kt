/*
 * Trims a directory to a file-count limit by sorting its entries from oldest to newest
 * modification time and deleting the oldest surplus. Failures are caught and reported.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.deleteDefensive
import ai.belmetor.library.util.extenstions.errorMessage
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import java.io.File

internal class DeleteOldestFilesOnLimit<C : Directory>(
    private val limit: Int
) : FileOperation<C, Unit> {

    override fun invoke(input: C) {
        runCatching {
            "[File Op] Deleting oldest files on limit $limit in parent directory $input".logDebug()
            // A directory that can't be listed becomes an empty list, so nothing is deleted.
            val files = input.listFiles()?.sortedWith(LastModifiedComparator())
                ?: emptyList()

            // delete oldest files if limit exceeded
            val deletionCount = files.size - limit
            if (deletionCount < 0) {
                return
            }
            // With 7 files and a limit of 5, deletionCount is 2, so the two oldest are deleted;
            // exactly 5 files gives 0 and nothing is deleted.
            for (i in 0 until deletionCount) {
                files[i].deleteDefensive()
            }
        }.runOrLogAndReport(errorMessage("[File Op] Error while deleting oldest files on limit."))
    }

    /**
     * Sorts ascending by lastModified, so the oldest file comes first.
     */
    internal class LastModifiedComparator : Comparator<File> {
        override fun compare(file1: File, file2: File): Int {
            return compareValues(file1.lastModified(), file2.lastModified())
        }
    }
}

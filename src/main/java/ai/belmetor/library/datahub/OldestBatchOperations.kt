/*
 * Holds file helpers for batched hub logs. One is a reusable operation that deletes the least
 * recently modified entry in a directory. The other writes a log's data hub representation as one
 * newline-terminated line. Deletion failures are logged and reported rather than thrown, while
 * write failures propagate as IOException.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.deleteDefensive
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal val oldestBatchOperation: FileOperation<Directory, Unit> =
    FileOperation<Directory, Unit> {
        deleteOldestBatch(it)
    }

@Throws(IOException::class)
internal fun writeReport(stream: FileOutputStream, log: Log2) {
    writeDataHubRep(stream, log)
}

@Throws(IOException::class)
private fun writeDataHubRep(stream: FileOutputStream, log: Log2) {
    (log.getDataHubRep()?.toString()?.toByteArray())?.let {
        stream.write(it)
        stream.write('\n'.toInt())
    }
}

private fun deleteOldestBatch(directory: Directory) {
    runCatching {
        // Sorted ascending by lastModified, so the first entry is the oldest. Subdirectories are
        // listed too, and a null or empty listing deletes nothing.
        directory.listFiles()
            ?.sortedWith(LastModifiedComparator())?.firstOrNull()
            ?.let {
                it.deleteDefensive()
            }
    }
        .runOrLogAndReport(
            "[File Op] Failed to deleted oldest batch file (Hub Op).",
        )
}

// Orders files from the least to the most recently modified
private class LastModifiedComparator : Comparator<File> {
    override fun compare(first: File, second: File): Int {
        return first.lastModified() compareTo second.lastModified()
    }
}

/*
 * Reads every batch file in a directory, oldest first, and feeds each line to a DataAggregator as
 * a JSONObject. The aggregator collects all lines, and aggregate() returns the combined result. A
 * missing directory gives the aggregate of nothing. Any failure is caught and passed to
 * getOrLogAndReport, with a fresh aggregate() as the fallback.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.DataAggregator
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import org.json.JSONObject

internal class BatchedLogsReader<T>(private val aggregator: DataAggregator<T>) : FileOperation<Directory, T> {
    override fun invoke(input: Directory): T {
        return runCatching {
            logInfo("[File Op] Reading batched logs from directory $input")
            // This is null when the directory is missing or cannot be listed. An empty directory
            // gives an empty array instead, so nothing is added.
            val batchedFiles = input.takeIfExists()?.listFiles()

            logDebug("[File Op] Found ${batchedFiles?.size ?: 0} batch files")

            if (batchedFiles == null) {
                logInfo("[File Op] Input director does not exist")
                return@runCatching aggregator.aggregate()
            }

            // Equal timestamps compare as 0. The sort is stable, so those files keep the order
            // listFiles returned them in.
            if (batchedFiles.size > 1) {
                // sort before you read
                batchedFiles.sortWith(LastModifiedComparator())
            }

            // The sequence is lazy, so each file is opened only just before it is read, and use
            // closes it. At most one reader is open at a time.
            batchedFiles
                .asSequence()
                .map(ReaderOpener::openReader)
                .forEach { bufferedReader ->
                    bufferedReader.use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            // Each line must be a full JSON object. A malformed line throws, which
                            // stops reading the rest of this file and all later files.
                            aggregator.add(JSONObject(line))
                            line = reader.readLine()
                        }
                    }
                }

            aggregator.aggregate()
        }.getOrLogAndReport(
            aggregator.aggregate(),
            "[File Op] Failed to read batched logs (Hub Op)."
        )
    }

    /**
     * Sorts the files so that the oldest files are read first
     */
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int = o1.lastModified().compareTo(o2.lastModified())
    }

    private object ReaderOpener {

        fun openReader(file: File) = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8))
    }
}

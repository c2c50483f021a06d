package ai.belmetor.terminations.cache

import java.io.File

/**
 * The termination snapshot's files in the captor's folder: the latest snapshot ("snapshot") and,
 * while a capture replaces it, the one before ("snapshot-old").
 */
internal object TerminationFileCache {
    private const val SNAPSHOT_FILE = "snapshot"
    private const val PREVIOUS_FILE = "snapshot-old"

    fun cacheFile(savingDirectory: File): File = File(savingDirectory, SNAPSHOT_FILE)

    fun previousFile(savingDirectory: File): File? = File(savingDirectory, PREVIOUS_FILE)

    /**
     * Takes the snapshot file out of the way: it becomes the previous file, which the capture reads
     * and then deletes.
     */
    fun deleteFile(file: File) {
        val previous = file.parentFile?.let { previousFile(it) } ?: return
        if (!file.renameTo(previous)) file.delete()
    }
}

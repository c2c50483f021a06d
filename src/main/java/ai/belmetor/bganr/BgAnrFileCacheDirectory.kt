/*
 * Locates and creates the background ANR folder and its trace files inside a session directory.
 * getFileDirectory resolves the folder for the current session without creating it, while the
 * companion helpers build paths, create the bl trace file on demand, and find existing entries by
 * exact name.
 */
package ai.belmetor.bganr

import ai.belmetor.commons.caching.FileCacheDirectory
import ai.belmetor.commons.caching.SessionCacheDirectory

import java.io.File

/**
 * A [FileCacheDirectory] implementation for the background ANR module.
 */
internal class BgAnrFileCacheDirectory(
    private val sessionCacheDirectory: SessionCacheDirectory,
) : FileCacheDirectory {

    /**
     * Null when there is no current session, and the returned directory may not exist yet.
     */
    override fun getFileDirectory(): File? {
        val sessionDir = sessionCacheDirectory.currentSessionDirectory
        return sessionDir?.let { toBgAnrDirectory(it) }
    }

    internal companion object BgAnrFileHelper {

        /**
         * Creates the folder and file only if missing, so repeated calls return the same path;
         * mkdirs and createNewFile results are ignored, and an IOException from createNewFile
         * reaches the caller.
         */
        fun createBlTraceFile(sessionDir: File): File {
            val bgAnrDir = toBgAnrDirectory(sessionDir)
            if (!bgAnrDir.exists()) {
                bgAnrDir.mkdirs()
            }

            // For a session directory /s1 this gives /s1/bg_anr/trace-bl.txt.
            val blTraceFile = File(bgAnrDir.absolutePath + File.separator + "trace-bl.txt")
            if (!blTraceFile.exists()) {
                blTraceFile.createNewFile()
            }
            return blTraceFile
        }

        /**
         * Only builds the path and touches nothing on disk.
         */
        private fun toBgAnrDirectory(file: File): File {
            return File(file.absolutePath + File.separator + "bg_anr")
        }

        /**
         * Needs an exact, case-sensitive name match and an existing directory.
         */
        private fun isBgAnrDirectory(file: File): Boolean {
            return file.isDirectory && file.name == "bg_anr"
        }

        private fun isBlTraceFile(file: File): Boolean {
            return file.name == "trace-bl.txt"
        }

        private fun isVldTraceFile(file: File): Boolean {
            return file.name == "trace-vld.txt"
        }

        /**
         * listFiles returns null when sessionDir is not a readable directory, which becomes a null
         * result here.
         */
        fun findBgAnrDirectory(sessionDir: File): File? {
            return sessionDir.listFiles { item -> isBgAnrDirectory(item) }?.firstOrNull()
        }

        /**
         * Returns null if the folder or file is absent, and unlike createBlTraceFile it never
         * creates them.
         */
        fun findBlTraceFile(sessionDir: File): File? {
            return findBgAnrDirectory(sessionDir)?.let { bgAnrDir ->
                bgAnrDir.listFiles { item -> isBlTraceFile(item) }?.firstOrNull()
            }
        }

        /**
         * The vld trace file is only ever found here, never created, so it must have been written
         * elsewhere.
         */
        fun findVldTraceFile(sessionDir: File): File? {
            return findBgAnrDirectory(sessionDir)?.let { bgAnrDir ->
                bgAnrDir.listFiles { item -> isVldTraceFile(item) }?.firstOrNull()
            }
        }
    }
}

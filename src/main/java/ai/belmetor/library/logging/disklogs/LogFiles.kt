package ai.belmetor.library.logging.disklogs

import ai.belmetor.library.internal.resolver.LoggingSettingsResolver
import ai.belmetor.library.util.FileUtils
import ai.belmetor.library.util.TimeUtils

import android.text.format.DateUtils

import java.io.File

object LogFiles {
    @JvmStatic
    fun createLogFile(logsDirectory: File?): File? {
        return logsDirectory?.let { dir ->
            File(dir.absolutePath + "/" + TimeUtils.currentTimeMillis() + ".txt").takeIf { file ->
                file.exists() || file.createNewFile()
            }
        }
    }

    @JvmStatic
    fun deleteOldestLogFile(logsDirectory: File?) {
        logsDirectory?.listFiles()
            ?.takeIf { files -> files.isNotEmpty() }
            ?.toMutableList()
            ?.also { files ->
                FileUtils.sortByLastModifiedAsc(files)
                // After the ascending sort, index 0 is the least recently modified file. A missing
                // or empty directory deletes nothing.
                files[0].delete()
            }
    }

    @JvmStatic
    fun isLargeLogFile(logFile: File?): Boolean {
        return logFile?.let {
            val logFileSizeLimit =
                LoggingSettingsResolver.getInstance().getLoggingSettings()?.maxTotalLogsSize() ?: 20000L
            FileUtils.getSize(logFile) >= logFileSizeLimit
        } ?: false
    }

    /**
     * Checks whether the log file has reached the maximum log file size.
     *
     * @param logFile the File Object of the logs.txt file.
     * @return true if the file is full.
     */
    @JvmStatic
    fun isLogFileFull(logFile: File): Boolean {
        val maxLogsFileSize =
            LoggingSettingsResolver.getInstance().getLoggingSettings()?.maxLogFileSize() ?: 5000L
        return FileUtils.getSize(logFile) >= maxLogsFileSize
    }

    /**
     * Parses the timestamp from a log file name.
     *
     * @param logFile The log file to parse.
     * @return The timestamp as a Long, or -1L if parsing fails.
     */
    @JvmStatic
    fun parseLogTimestamp(logFile: File?): Long {
        logFile ?: return -1L
        return try {
            var fileName = logFile.name
            if (fileName.endsWith(".txt")) {
                fileName = fileName.replace(".txt", "")
            }
            // A non-numeric name throws here and is reported as -1.
            fileName.toLong()
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Gets or creates a log file for the specified directory.
     * Returns the most recent log file if it's from today, otherwise creates a new one.
     *
     * @param logsDirectory The directory containing log files.
     * @return The most recent log file for today, or a newly created one.
     */
    @JvmStatic
    fun getOrCreateLogFile(logsDirectory: File?): File? {
        logsDirectory ?: return null
        val files = logsDirectory.listFiles()
        if (!files.isNullOrEmpty()) {
            files.toMutableList().also { fileList ->
                FileUtils.sortByLastModifiedAsc(fileList)
                // After the ascending sort, the last entry is the most recently modified file.
                // Whether it counts as today's comes from its name's timestamp, not its
                // modification time.
                return if (isFileFromToday(fileList[fileList.lastIndex])) {
                    fileList[fileList.lastIndex]
                } else {
                    createLogFile(logsDirectory)
                }
            }
        }
        return createLogFile(logsDirectory)
    }

    /**
     * Checks if a log file's timestamp is from today.
     *
     * @param logFile The log file to check.
     * @return true if the log file timestamp is from today, false otherwise.
     */
    @JvmStatic
    fun isFileFromToday(logFile: File?): Boolean {
        return logFile?.let {
            val timestamp = parseLogTimestamp(logFile)
            // An unparseable name gives -1, which is not today, so a new file gets created.
            DateUtils.isToday(timestamp)
        } ?: false
    }
}

/*
 * Totals the on-disk size of sessions. Each session counts one logs figure and one screenshots
 * figure. Each figure uses the live form if it exists, otherwise the checkpoint form, otherwise
 * zero.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation

internal class SessionFileSizeCalculator : FileOperation<List<SessionFilesDirectory>, Long> {
    override fun invoke(input: List<SessionFilesDirectory>): Long = input.sumOf {
        getTotalSize(it)
    }

    private fun getTotalSize(it: SessionFilesDirectory): Long = (getPrimarySize(it) + getSecondarySize(it))

    /**
     * For example, a 4000-byte logs file counts as 4000, even if a checkpoint logs file also
     * exists. With only a 1500-byte checkpoint, the figure is 1500.
     */
    private fun getPrimarySize(it: SessionFilesDirectory): Long = (getFirstFileSize(it) ?: getDataFileSize(it) ?: 0L)

    private fun getFirstFileSize(it: SessionFilesDirectory) =
        it.logsFile
            .takeIf { file -> file.exists() }
            ?.length()

    private fun getSecondarySize(it: SessionFilesDirectory): Long = (getDirectorySize(it) ?: getOtherFileSize(it) ?: 0L)

    private fun getOtherFileSize(it: SessionFilesDirectory) =
        it.screenshotsCheckpointZip
            .takeIf { file ->
                file.exists()
            }?.length()

    /**
     * Only direct entries are summed, with no recursion. If the directory exists but its listing
     * is null, the zip size is used instead.
     */
    private fun getDirectorySize(it: SessionFilesDirectory): Long? =
        it.screenshotsDirectory
            .takeIf { file ->
                file.exists()
            }?.listFiles()
            ?.fold(0L) { acc, file ->
                acc + file.length()
            }

    private fun getDataFileSize(it: SessionFilesDirectory): Long? =
        it.checkpointLogsFile
            .takeIf { file ->
                file.exists()
            }?.length()
}

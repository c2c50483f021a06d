/*
 * Runs the compressor on every session before zipping any screenshots, then returns the session
 * ids in input order. An exception in either pass stops all later work.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation

internal class SessionArchiver(
    private val compressor: FileOperation<SessionFilesDirectory, Unit> =
        SessionLogsCompressor.compressOperation,
    private val screenshotZipper: FileOperation<SessionFilesDirectory, Unit> = ReplayZipper()
) : FileOperation<List<SessionFilesDirectory>, List<String>> {

    override fun invoke(input: List<SessionFilesDirectory>): List<String> {
        input.forEach { compressor(it) }
        input.forEach { screenshotZipper(it) }
        return input.map { it.sessionId }
    }
}

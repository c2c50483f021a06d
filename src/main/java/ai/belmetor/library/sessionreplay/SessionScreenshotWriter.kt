/*
 * Writes one screenshot log's bitmap into a session's screenshots directory, under the log's file
 * name, and returns the file size in bytes. It creates the parent directory when needed and
 * compresses the bitmap through a buffered stream. It then releases the screenshot, checks that
 * the file exists and passes its path to the core encryption step. Any failure along the way is
 * rethrown wrapped in FileWriteException.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.sessionreplay.bitmap.BitmapCompressor
import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import ai.belmetor.library.sessionreplay.monitoring.FileWriteException
import ai.belmetor.library.sessionreplay.monitoring.MissingDirectoryException
import ai.belmetor.library.sessionreplay.monitoring.MissingFileException
import ai.belmetor.library.util.extenstions.deleteDefensive
import ai.belmetor.library.util.extenstions.mkdirsDefensive
import android.net.Uri
import java.io.BufferedOutputStream
import java.io.File

internal class SessionScreenshotWriter(
    val screenshot: ScreenshotLog,
    private val compressor: BitmapCompressor
): FileOperation<SessionFilesDirectory, Long> {
    override fun invoke(input: SessionFilesDirectory): Long {
        return kotlin.runCatching {
            val screenshotsDirectory = input.screenshotsDirectory
            val screenshotFile = File(screenshotsDirectory, screenshot.fileName)
            // Throws MissingDirectoryException if the directory still does not exist after
            // creating it was attempted.
            screenshotFile.parentFile?.apply {
                if (!exists()) {
                    mkdirsDefensive()
                }
                if (!exists()) {
                    throw MissingDirectoryException(this.toString())
                }
            }

            screenshotFile.outputStream().buffered().use { os ->
                writeBitmap(os, screenshotFile)
            }

            // Released once the stream is closed, whether or not a bitmap was written.
            screenshot.release()

            if (!screenshotFile.exists()) {
                throw MissingFileException(screenshotFile.toString())
            }
            Uri.fromFile(screenshotFile)?.path?.let {
                InstabugCore.encryptBeforeMarshmallow(it)
            }

            return@runCatching screenshotFile.length()

        }.getOrElse {
            throw FileWriteException(it)
        }
    }

    private fun writeBitmap(stream: BufferedOutputStream, file: File) {
        // With no bitmap nothing is written, so the opened file stays empty. A compression failure
        // deletes the partial file and rethrows the error.
        val bitmap = screenshot.bitmap ?: return
        runCatching {
            compressor.compress(bitmap, stream)
        }.onFailure {
            file.deleteDefensive()
        }.getOrThrow()
    }
}

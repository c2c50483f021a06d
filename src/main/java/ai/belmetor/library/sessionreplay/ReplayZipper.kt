/*
 * Moves the loose files of a session's screenshots directory into its checkpoint zip, then deletes
 * the directory. invoke lists the files, and zipFiles opens the zip through createZipOutput, which
 * first creates missing parent directories and the file. addFileToZip then writes each file as one
 * entry. Any failure is rethrown wrapped in ZippingException.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.sessionreplay.monitoring.MissingFileException
import ai.belmetor.library.sessionreplay.monitoring.ZippingException
import ai.belmetor.library.util.extenstions.copyTo
import ai.belmetor.library.util.extenstions.createNewFileDefensive
import ai.belmetor.library.util.extenstions.mkdirsDefensive
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal class ReplayZipper : FileOperation<SessionFilesDirectory, Unit> {
    override fun invoke(input: SessionFilesDirectory) {
        try {
            val screenshotsDir = input.screenshotsDirectory.listFiles()
            val screenshotFiles = screenshotsDir
                ?.filter { !it.isDirectory }
                ?.takeIf { files ->
                    files.isNotEmpty()
                } ?: return
            zipFiles(input.screenshotsCheckpointZip, screenshotFiles)
            // This line is reached only after the zip stream closed without error, so screenshots
            // are never deleted after a failed write.
            input.screenshotsDirectory.deleteRecursively()
        } catch (e: Throwable) {
            throw ZippingException(e)
        }
    }

    private fun zipFiles(zippedFile: File, files: List<File>) {
        zippedFile.createZipOutput().use { zipOut ->
            files.forEach { file ->
                zipOut.addFileToZip(file)
            }
        }
    }

    private fun File.createZipOutput(): ZipOutputStream {
        parentFile
            ?.takeIf { !it.exists() }
            ?.mkdirsDefensive()
        if (!exists())
            createNewFileDefensive()
        val outputStream = takeIfExists()?.outputStream()
            ?: throw MissingFileException(toString())

        return outputStream.let {
            ZipOutputStream(it)
        }
    }

    private fun ZipOutputStream.addFileToZip(file: File) {
        val inputStream = file.inputStream()
        putNextEntry(ZipEntry(file.name))
        inputStream.use {
            copyTo(it)
        }
    }
}

package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.errorReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.FileOutputStream

internal class JsonCacheFileWriter(
    private val fileSelector: FileSelector,
    private val cacheable: JsonCacheable,
) : FileOperation<Directory> {

    override fun invoke(input: Directory) {
        // Any exception from selecting, opening or writing the file is logged and reported, not
        // thrown.
        runCatching {
            logInfo("[File Op] Overwriting file in parent directory $input")
            fileSelector(input)
                ?.let { selectedFile ->
                    logDebug("[File Op] Selected $selectedFile for operations")
                    // A missing file is never created. Opening the stream truncates it, so a null
                    // JSON result leaves the file empty.
                    selectedFile.takeIfExists()
                }?.let { file ->
                    FileOutputStream(file).use { stream ->
                        cacheable.toJson()?.toString()?.toByteArray()?.also { stream.write(it) }
                    }
                } ?: logInfo("[File Op] Selected file doesn't exist")
        }.runOrLogAndReport(errorReport("[File Op] Error while overwriting file."))
    }
}

/*
 * Overwrites a file with the JSON text of the JsonCacheable: the FileSelector picks the file from
 * the given directory, and the file is opened only when both the selector and takeIfExists return
 * non-null. Otherwise the write is skipped and only a log line is written, and any exception
 * thrown inside is caught by runCatching and handed to runOrLogAndReport.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.errorMessage
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists
import java.io.FileOutputStream

internal class JsonCacheFileWriter<In : Directory>(
    private val fileSelector: FileSelector<In>,
    private val cacheable: JsonCacheable,
) : FileOperation<In, Unit> {

    override fun invoke(input: In) {
        runCatching {
            logInfo("[File Op] Overwriting file in parent directory $input")
            fileSelector(input)
                ?.let { selectedFile ->
                    logDebug("[File Op] Selected $selectedFile for operations")
                    // A null here skips the FileOutputStream below, which would otherwise truncate
                    // the file before the JSON bytes are written.
                    selectedFile.takeIfExists()
                }?.let { file ->
                    FileOutputStream(file).use { stream ->
                        cacheable.toJson()?.toString()?.toByteArray()?.also { stream.write(it) }
                    }
                } ?: logInfo("[File Op] Selected file doesn't exist")
        }.runOrLogAndReport(errorMessage("[File Op] Error while overwriting file."))
    }
}

/*
 * Picks a file in the input directory through fileSelector and, when that file exists, overwrites
 * its content with the JSON object's text. A null or missing file is logged and skipped, and
 * exceptions go to runOrLogAndReport.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.reportMessage
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.extenstions.takeIfExists
import org.json.JSONObject
import java.io.FileOutputStream

internal class WriteJSONToFile<In : Directory>(
    private val fileSelector: FileSelector<In>,
    private val json: JSONObject,
) : FileOperation<In, Unit> {
    override fun invoke(input: In) {
        kotlin.runCatching {
            "[File Op] Writing JSON to file in parent directory $input".logDebug()

            val selectedFile = fileSelector(input)

            if (selectedFile != null) {
                "[File Op] Selected $selectedFile for operations".logInfo()
            }

            val secureFile = selectedFile?.takeIfExists()

            if (secureFile == null) {
                "[File Op] Selected file doesn't exist".logDebug()
                return@runCatching
            }

            // Opening FileOutputStream without append truncates the file, so the old content is
            // replaced, and use closes the stream even when writing fails.
            FileOutputStream(secureFile).use {
                // Kotlin's toByteArray encodes the JSON text as UTF-8 by default.
                it.write(json.toString().toByteArray())
                it.flush()
            }
        }.runOrLogAndReport("[File Op] Error while overwriting file.".reportMessage())
    }
}

/*
 * Reads a selected file line by line, parsing each line as one JSON object and feeding it to an
 * aggregator, then returns the aggregator's result. A missing selection or missing file only logs,
 * and the aggregation is returned as it stands.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.errorMessage
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logVerbose
import ai.belmetor.library.util.extenstions.takeIfExists
import org.json.JSONObject

internal class ReadJSONFromFile<In : Directory, Out>(
    private val fileSelector: FileSelector<In>,
    private val aggregator: DataAggregator<Out>
) : FileOperation<In, Out> {

    override fun invoke(input: In): Out {
        // Fallback is the aggregation before anything is read
        val fallback = aggregator.aggregate()
        // Any failure, such as a line that isn't valid JSON, returns the earlier fallback instead.
        // Lines already added are then dropped from the returned result.
        return runCatching {
            "[File Op] Reading JSON from file in parent directory $input".logDebug()
            val selectedFile = fileSelector(input)
            selectedFile?.let {
                "[File Op] Selected $selectedFile for operations".logVerbose()
                val existingFile = selectedFile.takeIfExists()
                if (existingFile != null) {
                    // useLines closes the reader even if parsing throws. Each line must be one
                    // complete JSON object, so a blank line throws.
                    existingFile.bufferedReader().useLines { lines ->
                        lines.forEach { line ->
                            aggregator.add(JSONObject(line))
                        }
                    }
                } else {
                    "[File Op] Selected file for operations doesn't exist".logDebug()
                }
            }
                ?: "[File Op] Selected file for operations doesn't exist".logDebug()
                aggregator.aggregate()
        }.getOrLogAndReport(fallback, errorMessage("[File Op] Error while Reading JSON from file"))
    }
}

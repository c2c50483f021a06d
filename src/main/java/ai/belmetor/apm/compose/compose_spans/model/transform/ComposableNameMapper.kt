/*
 * Trims a composable name and rejects it with an error log when nothing remains. When the trimmed
 * name is longer than maxLength, it cuts it to that length and logs at info level.
 */
package ai.belmetor.apm.compose.compose_spans.model.transform

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.map.Mapper

internal class ComposableNameMapper(
    private val maxLength: Int,
    private val logger: InternalLogger,
) : Mapper<Any?, Any?> {
    fun sanitizeName(from: String): String? {
        val trimmed = from.trim()
        if (trimmed.isEmpty()) {
            logger.e("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.")
            return null
        }
        // Length is checked after trimming: with maxLength 5, " Profile " trims to 7 characters
        // and returns "Profi", while the log message shows the untrimmed input.
        if (trimmed.length > maxLength) {
            logger.i(
                "Composable screen trace name \"\$s\" was truncated as it was too long. Please limit composable names to \$L characters."
                    .replace("\$s", from)
                    .replace("\$L", maxLength.toString())
            )
            return trimmed.substring(0, maxLength)
        }
        return trimmed
    }

    override fun map(from: Any?): Any? = sanitizeName(from as String)
}

/*
 * Formats a Date as English text; a pattern SimpleDateFormat rejects by throwing falls back to
 * day-month-year.
 */
package ai.belmetor.library.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(format: String): String {
    val datePattern = try {
        SimpleDateFormat(format, Locale.ENGLISH)
    } catch (e: Exception) {
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    }

    return datePattern.format(this)
}

/*
 * Rewrites a JSON array of raw console log lines in place. Each string is replaced with an object
 * holding the message text, its date prefix and a timestamp derived from that prefix.
 */
package ai.belmetor.library.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

internal object ConsoleLogFormatter {
    @JvmStatic
    fun formatConsoleLogs(consoleLogs: JSONArray) {
        // One formatter and two calendars are created per call and shared by every line.
        val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
        val calendar = Calendar.getInstance()
        val messageCalendar = Calendar.getInstance()

        val iterationLength = consoleLogs.length()

        for (i in 0 until iterationLength) {
            val line = consoleLogs[i].toString()
            consoleLogs.put(i, convertLine(line, simpleDateFormat, calendar, messageCalendar))
        }
    }

    private fun convertLine(
        line: String,
        simpleDateFormat: SimpleDateFormat,
        calendar: Calendar,
        messageCalendar: Calendar
    ): JSONObject {
        return parseConsoleLog(line, simpleDateFormat, calendar, messageCalendar)
    }

    private fun parseConsoleLog(
        line: String,
        simpleDateFormat: SimpleDateFormat,
        calendar: Calendar,
        messageCalendar: Calendar
    ): JSONObject {
        val messageJSON = JSONObject()
        // The 18-character prefix is exactly the length of "MM-dd HH:mm:ss.SSS". For example,
        // "01-02 03:04:05.678 hi" gives the date "01-02 03:04:05.678" and the message " hi". A
        // line shorter than 18 characters throws.
        val message = line.subSequence(18, line.length)
        val messageDate = line.subSequence(0, 18)
        val timeStampLong: Long =
            ConsoleLog.convertConsoleLogMessageDateToTimeStamp(
                messageDate.toString(),
                simpleDateFormat,
                calendar,
                messageCalendar
            )
        messageJSON.put("message", message)
        messageJSON.put("date", messageDate)
        messageJSON.put("timestamp", timeStampLong)

        return messageJSON
    }
}

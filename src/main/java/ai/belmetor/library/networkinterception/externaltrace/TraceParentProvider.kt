/*
 * Builds a W3C traceparent value from a timestamp and a random number taken from the two
 * providers. Both are rendered as eight hex digits. The trace ID repeats timestamp then number
 * twice, giving 32 hex digits, and the parent ID is a fixed eight-character prefix plus the
 * number, giving 16 digits. The snapshot keeps the raw values next to the finished string.
 */
package ai.belmetor.library.networkinterception.externaltrace

import ai.belmetor.library.internal.servicelocator.Provider
import kotlin.math.abs

internal class TraceParentProvider(
    private val timestampProvider: Provider<Long>,
    private val randomIntProvider: Provider<Long>,
) : Provider<TraceIdSnapshot> {

    private fun padToEightHexDigits(number: String): String {
        return when (val padLength = 8 - number.length) {
            0 -> {
                number
            }
            in (Int.MIN_VALUE until 0) -> {
                // Longer inputs keep their last eight digits: "123456789a" has a pad length of -2,
                // so substring(2) gives "3456789a". Shorter inputs are left-padded with zeros, so
                // "1f" becomes "0000001f".
                number.substring(startIndex = abs(padLength))
            }
            else -> {
                with(StringBuilder()) {
                    repeat(padLength) {
                        append("0")
                    }
                    append(number)
                    toString()
                }
            }
        }
    }

    override fun invoke(): TraceIdSnapshot {
        val timestamp = timestampProvider()
        val pid = randomIntProvider()
        val paddedPid = padToEightHexDigits(number = pid.toString(16))
        val traceId = TRACE_ID_FORMAT.replace(TIMESTAMP_PLACEHOLDER, padToEightHexDigits(timestamp.toString(16)))
            .replace(PID_PLACEHOLDER, paddedPid)
        return TraceIdSnapshot(
            pid = pid,
            timestamp = timestamp,
            traceParent = TRACE_PARENT_FORMAT
                .replace(oldValue = TRACE_ID_PLACEHOLDER, newValue = traceId)
                .replace(
                    oldValue = PARENT_ID_PLACEHOLDER,
                    newValue = PARENT_ID_FORMAT.replace(PID_PLACEHOLDER, paddedPid),
                ),
        )
    }

    companion object {
        private const val TIMESTAMP_PLACEHOLDER = "{timestamp}"
        private const val PID_PLACEHOLDER = "{pid}"
        private const val TRACE_ID_PLACEHOLDER = "{trace-id}"
        private const val PARENT_ID_PLACEHOLDER = "{parent-id}"
        private const val TRACE_ID_FORMAT =
            "${TIMESTAMP_PLACEHOLDER}${PID_PLACEHOLDER}${TIMESTAMP_PLACEHOLDER}$PID_PLACEHOLDER"
        /**
         * Version 00 and flags 01 frame the two IDs in the W3C dash-separated layout.
         */
        private const val TRACE_PARENT_FORMAT =
            "00-$TRACE_ID_PLACEHOLDER-$PARENT_ID_PLACEHOLDER-01"
        private const val PARENT_ID_FORMAT = "4942472d$PID_PLACEHOLDER"
    }
}

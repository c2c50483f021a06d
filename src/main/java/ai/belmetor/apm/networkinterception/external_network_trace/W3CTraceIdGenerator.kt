/*
 * Builds a W3C traceparent value from a timestamp and a random number, both read from injected
 * providers that must return a Number. Each value is turned into exactly eight hex digits and
 * placed into string templates. The trace id holds timestamp and pid twice, and the parent id is a
 * fixed prefix followed by the pid. The raw numbers are returned alongside the finished string.
 */
package ai.belmetor.apm.networkinterception.external_network_trace

import ai.belmetor.apm.di.DependencyProvider
import kotlin.math.abs

internal class W3CTraceIdGenerator(
    private val timestampProvider: DependencyProvider,
    private val randomIntProvider: DependencyProvider
) : DependencyProvider {
    companion object TraceIdGeneratorCompanion {
        private const val PID_HEX_LENGTH = 8
        private const val PID_PLACEHOLDER = "{pid}"
        private const val TIMESTAMP_PLACEHOLDER = "{timestamp}"
        private const val PARENT_ID_PREFIX = "4942472d"
        private const val TRACE_ID_TEMPLATE =
            "$TIMESTAMP_PLACEHOLDER$PID_PLACEHOLDER$TIMESTAMP_PLACEHOLDER$PID_PLACEHOLDER"
        private const val PARENT_ID_TEMPLATE = "$PARENT_ID_PREFIX$PID_PLACEHOLDER"
        private const val TRACEPARENT_TEMPLATE =
            "00-{trace-id}-{parent-id}-01"
        private const val TRACE_ID_PLACEHOLDER = "{trace-id}"
        private const val PARENT_ID_PLACEHOLDER = "{parent-id}"
    }

    override operator fun invoke(): GeneratedTraceIds {
        val currentTimestampInSeconds = (timestampProvider() as Number).toLong()
        val randomValue = (randomIntProvider() as Number).toLong()
        // For timestamp 100000000 and random value 255, pid is 000000ff and the timestamp becomes
        // 05f5e100. That gives trace id 05f5e100000000ff05f5e100000000ff and traceparent
        // 00-05f5e100000000ff05f5e100000000ff-4942472d000000ff-01.
        val pid = padHexString(randomValue.toString(16))
        val templateTimestamp = padHexString(currentTimestampInSeconds.toString(16))
        val fullTraceId = TRACE_ID_TEMPLATE
            .replace(TIMESTAMP_PLACEHOLDER, templateTimestamp)
            .replace(PID_PLACEHOLDER, pid)
        val parentId = PARENT_ID_TEMPLATE
            .replace(PID_PLACEHOLDER, pid)
        val fullyGeneratedTraceParentId = TRACEPARENT_TEMPLATE
            .replace(TRACE_ID_PLACEHOLDER, fullTraceId)
            .replace(PARENT_ID_PLACEHOLDER, parentId)
        // randomValue and the timestamp are returned as read, not cut to eight hex digits.
        return GeneratedTraceIds(
            randomValue,
            currentTimestampInSeconds,
            fullyGeneratedTraceParentId
        )
    }

    /**
     * Left-pads the hex string with zeros to [PID_HEX_LENGTH], or keeps only its last
     * [PID_HEX_LENGTH] characters when it is longer.
     */
    private fun padHexString(hexString: String): String {
        // A nine-digit hex such as 123456789 gives -1, so the leading digit is dropped and
        // 23456789 kept; shorter strings are zero-padded on the left.
        val missingLength = PID_HEX_LENGTH - hexString.length
        return if (missingLength < 0) {
            hexString.substring(abs(missingLength))
        } else {
            hexString.padStart(PID_HEX_LENGTH, '0')
        }
    }
}

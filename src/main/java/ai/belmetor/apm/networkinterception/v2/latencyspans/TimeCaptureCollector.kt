package ai.belmetor.apm.networkinterception.v2.latencyspans

import ai.belmetor.library.map.Mapper
import ai.belmetor.library.model.TimeCapture
import ai.belmetor.library.networkinterception.okhttp.model.OkHttpEvent
import ai.belmetor.library.networkinterception.okhttp.model.OkHttpEventId

/**
 * Collects `TimeCapture` data from a sequence of `OkHttpEvent`s
 * and maps it into an intermediate structure for network latency analysis.
 */
internal class TimeCaptureCollector : Mapper<List<OkHttpEvent>, Array<TimeCapture?>> {

    /**
     * Converts a list of `OkHttpEvent`s into an array of `TimeCapture`s.
     *
     */
    override fun map(input: List<OkHttpEvent>): Array<TimeCapture?> {
        return collectCaptures(input)
    }

    fun collectCaptures(events: List<OkHttpEvent>): Array<TimeCapture?> {
        // 16 slots, 0 to 15; LatencySpansMapper reads them by these same positions.
        val captures = arrayOfNulls<TimeCapture>(16)
        for (i in 0 until 16) {
            captures[i] = null
        }
        // Events are applied in list order, and collection stops at the first one that returns
        // false.
        for (event in events) {
            val shouldContinue = applyEvent(captures, event)

            if (!shouldContinue) break
        }
        return captures
    }

    private fun fillResponseEnd(captures: Array<TimeCapture?>, timeCapture: TimeCapture?) {
        captures[15] = captures[15] ?: timeCapture
    }

    private fun fillRequestStart(captures: Array<TimeCapture?>, timeCapture: TimeCapture?) {
        // Slot 0 keeps the first of DNS_START, CONNECT_START, REQUEST_HEADERS_START and
        // REQUEST_BODY_START. capture never clears it, since its index is always 1 or higher.
        captures[0] = captures[0] ?: timeCapture
    }

    /**
     * Applies an `OkHttpEvent` to update captures based on its type.
     * Each event id is stored in its own capture slot.
     *
     * @return `true` to continue processing subsequent events, `false` to stop.
     */
    private fun applyEvent(
        captures: Array<TimeCapture?>,
        event: OkHttpEvent
    ): Boolean {
        return when (event.id) {
            OkHttpEventId.DNS_START -> {
                val timeCapture = event.timeCapture
                fillRequestStart(captures, timeCapture)
                capture(captures, timeCapture, 1)
            }

            OkHttpEventId.DNS_END -> capture(captures, event.timeCapture, 2)
            OkHttpEventId.CONNECT_START -> {
                val timeCapture = event.timeCapture
                fillRequestStart(captures, timeCapture)
                capture(captures, timeCapture, 3)
            }

            OkHttpEventId.SECURE_CONNECT_START -> capture(captures, event.timeCapture, 4)
            OkHttpEventId.SECURE_CONNECT_END -> capture(captures, event.timeCapture, 5)
            OkHttpEventId.CONNECT_END -> capture(captures, event.timeCapture, 6)
            // The three failure events all write slot 15, so it holds whichever of them came last.
            OkHttpEventId.CONNECT_FAILED, OkHttpEventId.REQUEST_FAILED, OkHttpEventId.RESPONSE_FAILED ->
                capture(captures, event.timeCapture, 15)
            OkHttpEventId.REQUEST_HEADERS_START -> {
                val timeCapture = event.timeCapture
                fillRequestStart(captures, timeCapture)
                capture(captures, timeCapture, 7)
            }

            OkHttpEventId.REQUEST_HEADERS_END -> capture(captures, event.timeCapture, 8)
            OkHttpEventId.REQUEST_BODY_START -> {
                val timeCapture = event.timeCapture
                fillRequestStart(captures, timeCapture)
                capture(captures, timeCapture, 9)
            }

            OkHttpEventId.REQUEST_BODY_END -> capture(captures, event.timeCapture, 10)
            // The response header and body events shift down into slots 11 to 14; REQUEST_FAILED has
            // no slot of its own.
            OkHttpEventId.RESPONSE_HEADERS_START -> capture(captures, event.timeCapture, 11)
            OkHttpEventId.RESPONSE_HEADERS_END -> capture(captures, event.timeCapture, 12)
            OkHttpEventId.RESPONSE_BODY_START -> capture(captures, event.timeCapture, 13)
            OkHttpEventId.RESPONSE_BODY_END -> capture(captures, event.timeCapture, 14)
            // CALL_FAILED sets slot 15 only if it is still empty and stops collection. CALL_END stops
            // without recording, and unknown ids are skipped.
            OkHttpEventId.CALL_FAILED -> {
                fillResponseEnd(captures, event.timeCapture)
                false
            }

            OkHttpEventId.CALL_END -> false
            else -> true // Continue collecting
        }
    }

    /**
     * Sets the capture value at the given position.
     * If that position is already filled, it and all following ones are cleared first.
     *
     * @return `true` to continue processing subsequent events.
     */
    private fun capture(
        captures: Array<TimeCapture?>,
        timeCapture: TimeCapture?,
        index: Int
    ): Boolean {
        // A repeated event wipes its slot and every later one. Example: with slots 1 to 8 set, a
        // second DNS_END clears slots 2 to 15 before slot 2 is written again.
        clearCapturesFrom(captures, index)
        captures[index] = timeCapture
        return true
    }

    /**
     * Clears the capture at the given position and all after it, if that position is already set.
     */
    private fun clearCapturesFrom(captures: Array<TimeCapture?>, start: Int) {
        if (captures[start] != null) {
            for (i in start..captures.lastIndex) {
                captures[i] = null
            }
        }
    }
}

/*
 * Turns one call's per-event timing captures into a JSON array string of named latency spans, or
 * null when nothing was captured. The capture array is indexed by event slot, and each span is
 * described by two ordered lists of slots. The first filled slot in the start list gives the
 * span's start, and the first filled slot in the end list gives its end. A span with no start is
 * left out. A span whose end is missing, or whose end is the call-end capture in slot 15, is
 * flagged with "fail". Spans are appended in a fixed order from DNS through response download.
 */
package ai.belmetor.library.apm_okhttp_event_listener

import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

internal class LatencySpansJsonMapper : Mapper<
    Array<EventTimeMetricCapture?>,
    String?,
    > {
    override fun map(from: Array<EventTimeMetricCapture?>): String? {
        // `all` is also true for an empty array, so both an empty array and an array of nulls give
        // null rather than "[]".
        if (from.all { it == null }) return null

        return JSONArray()
            .apply {
                // An exception stops at the failing span, but spans already added stay in the
                // array and a string is still returned.
                try {
                    addDnsSpan(from)
                    addConnectSpan(from)
                    addTlsSpan(from)
                    addRequestSpan(from)
                    addServerSpan(from)
                    addResponseSpan(from)
                } catch (throwable: Throwable) {
                    IBGDiagnostics.reportNonFatal(
                        throwable,
                        "Failed to map network latency spans due to an error: ${throwable.message}",
                    )
                }
            }.toString()
    }

    /**
     * DNS runs from slot 1 to slot 2; without slot 2 it falls back to the call end in slot 15 and
     * is then flagged as failed.
     */
    private fun JSONArray.addDnsSpan(captures: Array<EventTimeMetricCapture?>) = addSpan(
        captures = captures,
        spanName = "dns_lkp",
        startEvents = arrayOf(1),
        endEvents =
            arrayOf(
                2,
                15,
            ),
    )

    /**
     * The connect end prefers slot 4 over slot 6, so when TLS happens the connect span stops where
     * the TLS span starts.
     */
    private fun JSONArray.addConnectSpan(captures: Array<EventTimeMetricCapture?>) = addSpan(
        captures = captures,
        spanName = "cnct_hs",
        startEvents = arrayOf(3),
        endEvents =
            arrayOf(
                4,
                6,
                15,
            ),
    )

    private fun JSONArray.addTlsSpan(captures: Array<EventTimeMetricCapture?>) = addSpan(
        captures = captures,
        spanName = "tls",
        startEvents = arrayOf(4),
        endEvents =
            arrayOf(
                5,
                15,
            ),
    )

    /**
     * On a new request the end prefers slot 10 over 8, so a call with a body measures through the
     * body rather than only the headers; on a reused connection only slot 15 can end it.
     */
    private fun JSONArray.addRequestSpan(captures: Array<EventTimeMetricCapture?>) = addSpan(
        captures = captures,
        spanName = "u_rq",
        startEvents = arrayOf(7),
        endEvents =
            if (captures.isConnectionReused()) {
                arrayOf(
                    15,
                )
            } else {
                arrayOf(
                    10,
                    8,
                    15,
                )
            },
    )

    /**
     * An empty start list makes the start capture null, so no server span is emitted on a reused
     * connection; otherwise it runs from slot 10 (or 8) to slot 11.
     */
    private fun JSONArray.addServerSpan(captures: Array<EventTimeMetricCapture?>) = addSpan(
        captures = captures,
        spanName = "srv_prc",
        startEvents =
            if (captures.isConnectionReused()) {
                emptyArray()
            } else {
                arrayOf(
                    10,
                    8,
                )
            },
        endEvents =
            arrayOf(
                11,
                15,
            ),
    )

    /**
     * The end is tried in the order 14, 12, 15; when the body phase is absent only slot 15 is
     * tried.
     */
    private fun JSONArray.addResponseSpan(captures: Array<EventTimeMetricCapture?>) = addSpan(
        captures = captures,
        spanName = "d_rt",
        startEvents = arrayOf(11),
        endEvents =
            if (captures.isBodyPhaseAbsent()) {
                arrayOf(15)
            } else {
                arrayOf(
                    14,
                    12,
                    15,
                )
            },
    )

    /**
     *  @return true if event 9 was captured, event 10 was not, and the call end (event 15) was
     */
    private fun Array<EventTimeMetricCapture?>.isConnectionReused() =
        getOrNull(9) != null &&
            getOrNull(10) == null &&
            getOrNull(15) != null

    /**
     *  @return true if event 13 was captured, event 14 was not, and the call end (event 15) was
     */
    private fun Array<EventTimeMetricCapture?>.isBodyPhaseAbsent() =
        getOrNull(13) != null &&
            getOrNull(14) == null &&
            getOrNull(15) != null

    private fun JSONArray.addSpan(
        captures: Array<EventTimeMetricCapture?>,
        spanName: String,
        startEvents: Array<Int>,
        endEvents: Array<Int>,
    ) = buildSpan(
        captures = captures,
        spanName = spanName,
        startEvents = startEvents,
        endEvents = endEvents,
    )?.let(::put)

    private fun buildSpan(
        captures: Array<EventTimeMetricCapture?>,
        spanName: String,
        startEvents: Array<Int>,
        endEvents: Array<Int>,
    ): JSONObject? {
        // The order of eventIndices is the priority order, and `this[it]` throws for an index at
        // or beyond the array size, which the catch in map handles.
        fun Array<EventTimeMetricCapture?>.findFirst(eventIndices: Array<Int>) =
            eventIndices.firstNotNullOfOrNull { this[it] }

        val startCapture = captures.findFirst(startEvents)
        val endCapture = captures.findFirst(endEvents)

        return buildSpanObject(captures, spanName, startCapture, endCapture)
    }

    private fun buildSpanObject(
        captures: Array<EventTimeMetricCapture?>,
        spanName: String,
        startCapture: EventTimeMetricCapture?,
        endCapture: EventTimeMetricCapture?,
    ): JSONObject? {
        // Without a start capture the span is dropped entirely instead of being emitted as failed.
        if (startCapture == null) return null

        return JSONObject()
            .apply {
                put("n", spanName)
                put("st_mus", startCapture.timeStampMicro)
                if (endCapture != null) {
                    // For example, a start microTime of 1000 and an end microTime of 1250 give a
                    // dur_mus of 250, while st_mus comes from timeStampMicro instead.
                    put("dur_mus", endCapture.microTime - startCapture.microTime)
                    markFailureIfEnded(captures, endCapture, this)
                } else {
                    // This branch is reached only when no end slot, including slot 15, holds a
                    // capture.
                    put("dur_mus", 0)
                    put("fail", true)
                }
            }
    }

    // A span that only ended together with the call end is marked as failed.
    private fun markFailureIfEnded(
        captures: Array<EventTimeMetricCapture?>,
        endCapture: EventTimeMetricCapture,
        span: JSONObject,
    ): Boolean {
        val callEndTime = captures.getOrNull(15)
        // The check is by nanoTime, so any end capture with the same nanoTime as slot 15 counts;
        // if slot 15 is empty, null never equals it and no flag is set.
        if (endCapture.nanoTime == callEndTime?.nanoTime) {
            span.put("fail", true)
            return true
        }
        return false
    }
}

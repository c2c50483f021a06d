/*
 * Turns the 16-slot capture array filled by TimeCaptureCollector into a JSON array string of up to
 * six named spans. For each span, the start is the first non-null slot in a start priority list
 * and the end is the first non-null slot in an end list. Slot 15, the failure slot, is the last
 * fallback in every end list. A span with no start is left out. A span with no end gets duration 0
 * and a fail flag, as does a span whose end has the same timeNano as slot 15. The upload, server
 * and download spans choose their lists by checking whether the request or response body started,
 * never ended and a failure was recorded.
 */
package ai.belmetor.apm.networkinterception.v2.latencyspans

import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.model.TimeCapture
import org.json.JSONArray
import org.json.JSONObject

/**
 * Maps an array of `TimeCapture` slots, as filled by `TimeCaptureCollector`, into latency spans.
 */
internal class LatencySpansMapper : Mapper<Array<TimeCapture?>, String?> {

    /**
     * Maps an array of `TimeCapture` objects into a JSON string
     * representing the latency spans between different network events.
     *
     *
     * @return A JSON array string containing latency spans as JSON objects.
     */
    override fun map(
        input: Array<TimeCapture?>
    ): String? {
        // Returns null when every slot is null. Otherwise it returns the array string, which can
        // be "[]" if no span has a start.
        return toJsonString(input)
    }

    private fun isRequestSent(captures: Array<TimeCapture?>): Boolean {
        // True when the request body started (slot 9), has no end (slot 10) and a failure was
        // recorded (slot 15), meaning the call failed during the body upload. getOrNull keeps
        // short arrays from throwing here.
        return captures.getOrNull(9) != null
                && captures.getOrNull(10) == null
                && captures.getOrNull(15) != null
    }

    private fun isResponseReceived(captures: Array<TimeCapture?>): Boolean {
        // The same test for the response body: slot 13 set, slot 14 empty and slot 15 set.
        return captures.getOrNull(13) != null
                && captures.getOrNull(14) == null
                && captures.getOrNull(15) != null
    }


    /**
     *  Add upload span
     */
    private fun addUploadSpan(
        json: JSONArray,
        captures: Array<TimeCapture?>
    ) {

        val secondPriority: IntArray
        val firstPriority = intArrayOf(
            7
        )
        // Example: slots 7, 9 and 15 are set and slot 10 is empty. The upload span then runs from
        // headers start to the failure, not to headers end (slot 8). Without that case, the end
        // order is body end, headers end, failure.
        if (isRequestSent(captures)) {
            secondPriority = intArrayOf(
                15
            )
        } else {
            secondPriority = intArrayOf(
                10,
                8,
                15
            )
        }


        json.addSpan(captures, "u_rq", firstPriority, secondPriority)
    }

    /**
     * Add download span
     */
    private fun addDownloadSpan(
        json: JSONArray,
        captures: Array<TimeCapture?>
    ) {

        val secondPriority: IntArray
        val firstPriority = intArrayOf(
            11
        )
        // With slots 11, 13 and 15 set and slot 14 empty, the download ends at the failure.
        // Otherwise the end order is body end, headers end, failure.
        if (isResponseReceived(captures)) {
            secondPriority = intArrayOf(
                15
            )
        } else {
            secondPriority = intArrayOf(
                14,
                12,
                15
            )
        }


        json.addSpan(captures, "d_rt", firstPriority, secondPriority)
    }

    /**
     * Add dns span
     */
    private fun addDNSSpan(
        json: JSONArray,
        captures: Array<TimeCapture?>
    ) {
        val secondPriority: IntArray

        val firstPriority = intArrayOf(
            1
        )
        secondPriority = intArrayOf(
            2,
            15
        )

        json.addSpan(captures, "dns_lkp", firstPriority, secondPriority)
    }

    /**
     * Add connect span
     */
    private fun addConnectSpan(
        json: JSONArray,
        captures: Array<TimeCapture?>
    ) {
        val secondPriority: IntArray
        val firstPriority = intArrayOf(
            3
        )
        // Slot 4 (secure connect start) comes before connect end. When TLS was used, the connect
        // span therefore stops where the separate TLS span begins.
        secondPriority = intArrayOf(
            4,
            6,
            15
        )

        json.addSpan(captures, "cnct_hs", firstPriority, secondPriority)
    }

    /**
     * Add TLS span
     */
    private fun addTlsSpan(
        json: JSONArray,
        captures: Array<TimeCapture?>
    ) {
        val secondPriority = intArrayOf(
            5,
            15
        )

        val firstPriority = intArrayOf(
            4
        )


        json.addSpan(captures, "tls", firstPriority, secondPriority)
    }


    /**
     * Add server span
     */
    private fun addServerSpan(
        json: JSONArray,
        captures:
        Array<TimeCapture?>
    ) {
        val secondPriority: IntArray

        // The empty start list makes findCapture return null, so no server span is emitted after a
        // failed body upload. Otherwise the span starts at body end or headers end and runs to the
        // first response headers event or the failure.
        val firstPriority = if (isRequestSent(captures)) {
            IntArray(0)
        } else {
            intArrayOf(
                10,
                8
            )
        }
        secondPriority = intArrayOf(
            11,
            15
        )

        json.addSpan(captures, "srv_prc", firstPriority, secondPriority)
    }


    /**
     * Add span to JSON array
     */

    private fun JSONArray.addSpan(
        captures: Array<TimeCapture?>,
        span: String,
        start: IntArray,
        end: IntArray
    ): JSONArray? =
        buildSpan(captures, span, start, end)?.let {
            // put returns this same array. The nullable result is never read by the callers.
            this.put(it)
        }

    /**
     * Build a span from captures
     */
    private fun buildSpan(
        captures: Array<TimeCapture?>,
        span: String,
        start: IntArray,
        end: IntArray
    ): JSONObject? {
        val startCapture = start.findCapture(captures)
        val endCapture = end.findCapture(captures)
        return buildSpanFromCaptures(captures, span, startCapture, endCapture)
    }

    private fun buildSpanFromCaptures(
        captures: Array<TimeCapture?>,
        span: String,
        startCapture: TimeCapture?,
        endCapture: TimeCapture?
    ): JSONObject? {
        startCapture?.let {
            return JSONObject().apply {
                put("n", span)
                put("st_mus", startCapture.getTimeStampMus())

                if (endCapture != null) {
                    // Example: start getTimeMus 1000 and end getTimeMus 1750 give dur_mus 750.
                    put("dur_mus", endCapture.getTimeMus() - startCapture.getTimeMus())
                    // The Boolean result is ignored. Example: DNS started, DNS_END never came and
                    // CONNECT_FAILED filled slot 15. The end then falls back to slot 15, and this
                    // adds fail true.
                    markFailureIfSame(captures, endCapture)
                } else {// if no end to the event mark the event as failed and duration to zero
                    put("dur_mus", 0)
                    put("fail", true)
                }
                // Because apply is inline, this return exits buildSpanFromCaptures with the
                // JSONObject. The let serves only as the null check on the start.
                return this
            }
        }
        // Reached only when no start slot was found.
        return null
    }

    private fun JSONObject.markFailureIfSame(
        captures: Array<TimeCapture?>,
        endCapture: TimeCapture
    ): Boolean {
        val eventEnd = captures.getOrNull(15)
        // The check compares timeNano values, not object identity. A different capture with the
        // same timestamp as slot 15 also marks the span as failed.
        val hasFailed = eventEnd != null && endCapture.timeNano == eventEnd.timeNano
        if (hasFailed) {
            put("fail", true)
        }
        return hasFailed
    }

    /**
     * Find the first capture by a list of capture ids order ids based on priority (from first to last)
     */
    private fun IntArray.findCapture(captures: Array<TimeCapture?>): TimeCapture? {
        for (it in this) {
            // There is no bounds check here. The lists use indexes up to 15, so an array shorter
            // than 16 throws, and that is caught by runCatching in toJsonString.
            if (captures[it] != null) {
                return captures[it]
            }
        }
        return null
    }

    /**
     * Convert array of captures to a JSON array string of latency spans
     */
    fun toJsonString(
        captures: Array<TimeCapture?>
    ): String? {
        // The loop only looks for any non-null slot. It returns on the first one it finds, so the
        // spans are built once, not once per capture.
        captures.forEach { capture ->
            if (capture != null) {
                val json = JSONArray()
                // If a step throws, the spans already added stay in json and are still returned.
                // The later spans are missing and a non-fatal is reported.
                runCatching {
                    addDNSSpan(json, captures)
                    addConnectSpan(json, captures)
                    addTlsSpan(json, captures)
                    addUploadSpan(json, captures)
                    addServerSpan(json, captures)
                    addDownloadSpan(json, captures)
                }.onFailure {
                    IBGDiagnostics.reportNonFatal(
                        it,
                        "Failed to map network latency spans due to an error: ${it.message}"
                    )
                }
                return json.toString()
            }
        }
        // Reached for an empty array or one where every slot is null.
        return null
    }

}

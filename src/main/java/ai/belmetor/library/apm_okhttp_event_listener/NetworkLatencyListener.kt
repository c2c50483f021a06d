/*
 * Records OkHttp call events into a 16-slot capture array per call and, when the call finishes,
 * writes derived timings and a latency-span JSON string into the call's network log. Every
 * callback is posted to networkLogExecutor and wrapped in safeCapture. onCallStart opens tracking
 * only while network spans are enabled; the other callbacks do nothing for untracked calls because
 * getCaptures returns null. The start-type events also claim slot 0 if it is still empty. A
 * repeated event clears its own slot and all later ones before storing its capture. onCallEnd and
 * onCallFailed end tracking, which fills the network log and then drops both the log and the
 * array.
 */
package ai.belmetor.library.apm_okhttp_event_listener

import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.networking.ApmNetworkInterceptorHelper
import ai.belmetor.library.apm_network_log_repository.NetworkLogRepository
import ai.belmetor.library.apmokhttplogger.model.NetworkLog
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.map.Mapper
import okhttp3.Call
import java.util.WeakHashMap

/**
 * The mapper receives the raw capture array at finish time, and networkLogRepository holds the
 * per-call NetworkLog that those results are written into.
 */
internal class NetworkLatencyListener(
    private val networkLogExecutor: (Runnable) -> Unit,
    private val networkLatencySpansMapper: Mapper<
        Array<EventTimeMetricCapture?>,
        String?,
        >,
    private val networkLogRepository: NetworkLogRepository,
) : NetworkEventListener {
    /**
     * Map to store the network time span captures.
     * Key: Call, Value: Array of nullable EventTimeMetricCapture, one slot per event;
     * slot 0 holds the call start and slot 15 the call end.
     */
    private val captureMap: MutableMap<Call, Array<EventTimeMetricCapture?>?> =
        WeakHashMap()

    private fun startTracking(
        call: Call,
    ) {
        // Sixteen slots cover indices 0 to 15. A second call to startTracking for the same Call
        // replaces any captures already collected.
        captureMap[call] =
            arrayOfNulls(
                16,
            )
    }

    /**
     * Returns the removed array, or null when the call was never tracked; in that case the
     * repository's log is not removed here.
     */
    private fun finishTracking(call: Call): Array<EventTimeMetricCapture?>? =
        synchronized(call) {
            captureMap[call]?.also {
                // The flag is checked again at finish, so disabling spans mid-call skips writing
                // timings but still cleans up.
                if (ApmNetworkInterceptorHelper.isNetworkSpansEnabled()) {
                    val model =
                        networkLogRepository.getNetworkLog(call)
                    if (model != null) {
                        applyTimings(
                            model,
                            call,
                            it,
                        )
                    }
                }
                // Timings must be applied before this removal, since getNetworkLog needs the log
                // to still be present.
                networkLogRepository.removeNetworkLog(call)
                return captureMap.remove(call)
            }
        }

    private fun getCaptures(call: Call): Array<EventTimeMetricCapture?>? = captureMap[call]

    /**
     * The if-absent write keeps an earlier slot-15 capture from onConnectionReleased, so the call
     * end does not overwrite the release time.
     */
    private fun recordEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ): Array<EventTimeMetricCapture?>? =
        setCaptureIfAbsent(
            call,
            15,
            capture,
        )

    /**
     * Slot 0 keeps the first start-type event (DNS, connect, request headers or request body
     * start) and ignores later ones.
     */
    private fun recordStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ): Array<EventTimeMetricCapture?>? =
        setCaptureIfAbsent(
            call,
            0,
            capture,
        )

    /**
     * When the call is untracked this returns null and writes nothing.
     */
    private fun setCaptureIfAbsent(
        call: Call,
        eventIndex: Int,
        capture: EventTimeMetricCapture,
    ): Array<EventTimeMetricCapture?>? =
        synchronized(call) {
            getCaptures(call)?.also {
                if (it[eventIndex] == null) {
                    it[eventIndex] = capture
                }
            }
        }

    /**
     * Clearing runs before the write so that stale captures from a previous attempt cannot mix
     * with the new one.
     */
    private fun recordCapture(
        call: Call,
        eventIndex: Int,
        capture: EventTimeMetricCapture,
    ): Array<EventTimeMetricCapture?>? =
        synchronized(call) {
            getCaptures(call)?.also {
                clearFrom(it, eventIndex, call)
                it[eventIndex] = capture
            }
        }

    // A repeated event drops its own capture and every later one.
    private fun clearFrom(
        captures: Array<EventTimeMetricCapture?>,
        eventIndex: Int,
        call: Call,
    ): Unit =
        synchronized(call) {
            // On the first occurrence of an event nothing is cleared. For example, a second
            // connect start with slots 3 to 6 filled nulls slots 3 to 15, then sets slot 3 again,
            // while slot 0 keeps the first start.
            if (captures[eventIndex] == null) return
            captures.fill(null, eventIndex, captures.size)
        }

    private fun applyTimings(
        model: NetworkLog,
        call: Call,
        captures: Array<EventTimeMetricCapture?>,
    ): Unit =
        synchronized(call) {
            // An empty slot 0 yields 0 for both the start time and the start nano time.
            model.setStartTime(captures[0]?.timeStampMicro ?: 0L)
            model.setStartNanoTime(captures[0]?.nanoTime ?: 0L)
            // The end nano time is the largest nanoTime over all slots, with empty slots counted
            // as 0. For example, 100, null, 250 and 180 give 250.
            model.setEndNanoTime(
                captures
                    .takeIf { it.isNotEmpty() }
                    ?.let { array ->
                        array.indices.fold(array[0]?.nanoTime ?: 0L) { maxSoFar, i ->
                            val currentNanoTime = array[i]?.nanoTime ?: 0L
                            if (maxSoFar < currentNanoTime) currentNanoTime else maxSoFar
                        }
                    } ?: 0L,
            )
            // The mapper returns null when every slot is empty, so the log may receive a null span
            // string.
            model.setLatencySpansJsonString(networkLatencySpansMapper.map(captures))
        }

    override fun onDnsStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        // Each start-type callback writes twice: slot 0 only if it is still empty, then its own
        // slot.
        networkLogExecutor({
            safeCapture {
                this.recordStart(
                    call,
                    capture,
                )
                this.recordCapture(
                    call,
                    1,
                    capture,
                )
            }
        })
    }

    override fun onRequestBodyStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        // Slot 9 marks the request body start, and the mapper reads it to detect a reused
        // connection.
        networkLogExecutor({
            safeCapture {
                this.recordStart(
                    call,
                    capture,
                )
                this.recordCapture(
                    call,
                    9,
                    capture,
                )
            }
        })
    }

    override fun onConnectStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordStart(
                    call,
                    capture,
                )
                this.recordCapture(
                    call,
                    3,
                    capture,
                )
            }
        })
    }

    override fun onRequestHeadersStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordStart(
                    call,
                    capture,
                )
                this.recordCapture(
                    call,
                    7,
                    capture,
                )
            }
        })
    }

    override fun onRequestHeadersEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                // Slot 8 is the fallback end of the request span and the fallback start of the
                // server span.
                this.recordCapture(
                    call,
                    8,
                    capture,
                )
            }
        })
    }

    override fun onResponseBodyEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    14,
                    capture,
                )
            }
        })
    }

    override fun onConnectionReleased(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                // Writes slot 15 by recordCapture rather than if-absent, so a second release
                // clears slot 15 and stores the newer capture.
                this.recordCapture(
                    call,
                    15,
                    capture,
                )
            }
        })
    }

    override fun onResponseBodyStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    13,
                    capture,
                )
            }
        })
    }

    override fun onResponseHeadersEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    12,
                    capture,
                )
            }
        })
    }

    override fun onSecureConnectEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    5,
                    capture,
                )
            }
        })
    }

    override fun onCallFailed(call: Call) {
        networkLogExecutor({
            safeCapture {
                // A failed call finishes without recordEnd, so slot 15 holds a capture only if the
                // connection was released. Spans that would fall back to slot 15 then lack an end
                // and are flagged as failed.
                this.finishTracking(call)
            }
        })
    }

    override fun onSecureConnectStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    4,
                    capture,
                )
            }
        })
    }

    override fun onConnectEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    6,
                    capture,
                )
            }
        })
    }

    override fun onRequestBodyEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    10,
                    capture,
                )
            }
        })
    }

    override fun onDnsEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    2,
                    capture,
                )
            }
        })
    }

    override fun onResponseHeadersStart(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                this.recordCapture(
                    call,
                    11,
                    capture,
                )
            }
        })
    }

    override fun onCallEnd(
        call: Call,
        capture: EventTimeMetricCapture,
    ) {
        networkLogExecutor({
            safeCapture {
                // The end capture must be stored before finishTracking, because finishTracking
                // removes the array.
                this.recordEnd(
                    call,
                    capture,
                )
                this.finishTracking(call)
            }
        })
    }

    override fun onCallStart(call: Call) {
        networkLogExecutor({
            safeCapture {
                // When spans are disabled, no array is created, and every later callback for this
                // call becomes a no-op.
                if (ApmNetworkInterceptorHelper.isNetworkSpansEnabled()) {
                    this.networkLogRepository.createNetworkLog(call)
                    this.startTracking(call)
                }
            }
        })
    }

    /**
     * Any throwable is reported as non-fatal and swallowed, so it never propagates to
     * networkLogExecutor. A failure in one event's capture leaves the other events unaffected.
     */
    private fun safeCapture(action: () -> Unit) {
        try {
            action()
        } catch (throwable: Throwable) {
            IBGDiagnostics.reportNonFatal(
                throwable,
                "Error occurred while capturing network latency spans: ${throwable.message}",
            )
        }
    }
}

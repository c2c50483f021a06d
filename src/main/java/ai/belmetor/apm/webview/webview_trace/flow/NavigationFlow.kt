/*
 * Tracks a short sequence of event types with a byte state machine, rejects the events that close
 * the sequence, and exposes a forced copy of the closing type-0 event once completed. Type 4
 * starts tracking, and a type-0 event while tracking moves to release. An unflagged FlagPairEvent
 * of type 5 during release then completes the sequence. Other types reset the machine unless it is
 * tracking or releasing.
 */
package ai.belmetor.apm.webview.webview_trace.flow

import ai.belmetor.apm.webview.webview_trace.model.event.FlagPairEvent
import ai.belmetor.apm.webview.webview_trace.model.event.WebViewTraceEvent

internal class NavigationFlow : WebViewTraceFlow {

    private var state: Byte = STATE_INITIAL
    private var pendingEvent: WebViewTraceEvent? = null

    private fun isReleaseEvent(event: WebViewTraceEvent) =
        event is FlagPairEvent && !event.isFlagged

    private fun handleInitialEvent(event: WebViewTraceEvent): Boolean {
        // The very first type-0 event only moves from initial to idle and is accepted. A type-0
        // event in the idle, release or completed state jumps straight to completed and is
        // rejected.
        if (state != STATE_TRACKING) {
            if (state == STATE_INITIAL) {
                reset()
                return true
            }
            state = STATE_COMPLETED
            pendingEvent = event.copyWith(isForced = true)
            return false
        }
        state = STATE_RELEASE
        pendingEvent = event.copyWith(isForced = true)
        return false
    }

    private fun startWaiting(): Boolean {
        state = STATE_TRACKING
        pendingEvent = null
        return true
    }

    private fun handleEndEvent(event: WebViewTraceEvent): Boolean {
        // Any type-5 event other than an unflagged FlagPairEvent in the release state drops back
        // to idle and clears the pending event.
        if (state != STATE_RELEASE || !isReleaseEvent(event)) {
            reset()
        } else {
            state = STATE_COMPLETED
            return false
        }
        return true
    }

    override fun accept(event: WebViewTraceEvent): Boolean {
        return when (event.type) {
            0 -> handleInitialEvent(event)
            4 -> startWaiting()
            5 -> handleEndEvent(event)
            else -> handleNonGestureEvent()
        }
    }

    override fun getPendingEvent(): WebViewTraceEvent? {
        return pendingEvent?.takeIf { isComplete() }
    }

    override fun isComplete(): Boolean {
        return state == STATE_COMPLETED
    }

    private fun reset() {
        state = STATE_IDLE
        pendingEvent = null
    }

    private fun handleNonGestureEvent(): Boolean {
        // other events don't reset the flow while tracking or releasing
        if (state != STATE_TRACKING && state != STATE_RELEASE) {
            reset()
        }
        return true
    }

    companion object {
        private const val STATE_INITIAL: Byte = 0
        private const val STATE_IDLE: Byte = 1
        private const val STATE_TRACKING: Byte = 2
        private const val STATE_RELEASE: Byte = 3
        private const val STATE_COMPLETED: Byte = 4
    }
}

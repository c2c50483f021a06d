/*
 * Follows page progress through three byte states, never rejects an event and never supplies a
 * pending one, and reports completion only in the finishing state. Reaching finishing needs a
 * type-6 event (idle) before a type-7 event. For example, 6 then 7 completes, while 7 straight
 * after start does not.
 */
package ai.belmetor.apm.webview.webview_trace.flow

import ai.belmetor.apm.webview.webview_trace.model.event.WebViewTraceEvent

internal class ProgressFlow : WebViewTraceFlow {
    private var state: Byte = STATE_SESSION_STARTED

    private fun resetIfNotIdle() {
        if (state != STATE_IDLE) {
            markStarted()
        }
    }

    private fun markFinishing() {
        if (state != STATE_SESSION_STARTED) {
            state = STATE_FINISHING
        }
    }

    private fun markIdle() {
        state = STATE_IDLE
    }

    private fun markStarted() {
        state = STATE_SESSION_STARTED
    }

    override fun accept(event: WebViewTraceEvent): Boolean {
        when (event.type) {
            0,
            1,
            2,
            3 -> markStarted()
            6 -> markIdle()
            7 -> markFinishing()
            else -> resetIfNotIdle()
        }
        return true
    }

    override fun getPendingEvent(): WebViewTraceEvent? {
        return null
    }

    override fun isComplete(): Boolean {
        return state == STATE_FINISHING
    }

    companion object {
        private const val STATE_SESSION_STARTED: Byte = 0
        private const val STATE_IDLE: Byte = 1
        private const val STATE_FINISHING: Byte = 2
    }
}

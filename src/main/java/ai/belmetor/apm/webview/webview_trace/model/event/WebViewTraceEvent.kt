package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * Base class for WebView trace events.
 *
 * Every event stores a [type] identifier, a [timeCapture], and an [isEnabled] flag. The [sequence]
 * number counts how many times the event has been copied by [copyWith].
 *
 * [copyWith] builds a new event of the same concrete type with an updated enabled flag and an
 * incremented sequence, carrying the other fields forward. Subclasses override it to construct
 * their concrete copy.
 */
open class WebViewTraceEvent(
    val type: Int,
    val timeCapture: EventTimeMetricCapture,
    open val isEnabled: Boolean = false,
    val isForced: Boolean = true,
    /**
     * Incremented on each copy made by [copyWith].
     */
    val sequence: Int = 0,
) {
    /**
     * Copies [from], replacing its enabled flag with [enabled] when given and incrementing the sequence.
     */
    constructor(
        from: WebViewTraceEvent,
        enabled: Boolean?,
    ) : this(
        type = from.type,
        timeCapture = from.timeCapture,
        isEnabled = enabled ?: from.isEnabled,
        isForced = from.isForced,
        sequence = from.sequence + 1,
    )

    /**
     * Returns a copy of this event with [isEnabled] replaced by [enabled] and an incremented
     * sequence. Subclasses override this to return their concrete type.
     */
    open fun copyWith(enabled: Boolean?): WebViewTraceEvent =
        WebViewTraceEvent(
            type = type,
            timeCapture = timeCapture,
            isEnabled = enabled ?: isEnabled,
            isForced = isForced,
            sequence = sequence + 1,
        )
}

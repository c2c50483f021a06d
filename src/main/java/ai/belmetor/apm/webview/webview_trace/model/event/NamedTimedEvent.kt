/*
 * Models a type 0 trace event that pairs a timestamp with an optional name and always reports
 * sampled as true. Unlike the numbered timed events, its enabled flag is chosen by the caller,
 * defaulting to false, and isForced keeps the base default of true. copyWith copies through the
 * second constructor.
 */
package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * A [Timestamped] event identified by [type] = 0 that carries a [name].
 *
 * [sampled] is always `true`.
 */
class NamedTimedEvent : WebViewTraceEvent, Timestamped {

    override val timestamp: Long

    /**
     * Nullable, and copies keep it as is, null included.
     */
    val name: String?

    override val sampled: Boolean get() = true

    constructor(
        timestamp: Long,
        name: String?,
        timeCapture: EventTimeMetricCapture,
        isEnabled: Boolean = false,
        sequence: Int = 0,
    ) : super(0, timeCapture, isEnabled, sequence = sequence) {
        this.timestamp = timestamp
        this.name = name
    }

    /**
     * Keeps timestamp and name, while the base constructor uses enabled when it is non-null and
     * adds one to sequence.
     */
    constructor(
        other: NamedTimedEvent,
        enabled: Boolean?,
    ) : super(other, enabled) {
        timestamp = other.timestamp
        name = other.name
    }

    override fun copyWith(enabled: Boolean?): NamedTimedEvent {
        return NamedTimedEvent(this, enabled)
    }
}

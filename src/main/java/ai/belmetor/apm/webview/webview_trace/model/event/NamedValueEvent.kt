/*
 * Models a type 10 trace event holding a name and a Double value, created disabled and not forced,
 * with a fresh time capture when none is passed. copyWith copies through the second constructor,
 * which keeps name and value while the base constructor updates the enabled flag and sequence.
 */
package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * An event identified by a [name] and carrying a numeric [value], associated with
 * a [timeCapture].
 */
class NamedValueEvent : WebViewTraceEvent {

    val name: String

    val value: Double

    constructor(
        name: String,
        value: Double,
        timeCapture: EventTimeMetricCapture = EventTimeMetricCapture(),
        sequence: Int = 0,
    ) : super(
        type = 10,
        timeCapture = timeCapture,
        isEnabled = false,
        isForced = false,
        sequence = sequence,
    ) {
        this.name = name
        this.value = value
    }

    /**
     * With enabled null the copy keeps other's flag, and sequence 2 becomes 3.
     */
    constructor(
        other: NamedValueEvent,
        enabled: Boolean?,
    ) : super(other, enabled) {
        name = other.name
        value = other.value
    }

    override fun copyWith(enabled: Boolean?): NamedValueEvent {
        return NamedValueEvent(this, enabled)
    }
}

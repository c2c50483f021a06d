/*
 * Models a trace event of type 11 that carries one boolean flag and starts disabled and not
 * forced. copyWith goes through the copying constructor, which keeps isActive while the base
 * constructor swaps the enabled flag and raises sequence by one.
 */
package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * An event identified by [type] = 11 that carries an [isActive] flag.
 * Associated time is stored in [timeCapture].
 */
class BooleanFlagEvent : WebViewTraceEvent {

    val isActive: Boolean

    constructor(
        isActive: Boolean,
        timeCapture: EventTimeMetricCapture = EventTimeMetricCapture(),
        sequence: Int = 0,
    ) : super(
        type = 11,
        timeCapture = timeCapture,
        isEnabled = false,
        isForced = false,
        sequence = sequence,
    ) {
        this.isActive = isActive
    }

    /**
     * A null enabled keeps other's enabled flag, and the new sequence is other.sequence + 1, so
     * copying an event with sequence 0 yields sequence 1.
     */
    constructor(
        other: BooleanFlagEvent,
        enabled: Boolean?,
    ) : super(other, enabled) {
        isActive = other.isActive
    }

    /**
     * Returns the concrete type so callers keep access to isActive after copying.
     */
    override fun copyWith(enabled: Boolean?): BooleanFlagEvent {
        return BooleanFlagEvent(this, enabled)
    }
}

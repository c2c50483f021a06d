/*
 * Models a type 1 timed event that starts enabled, keeps isForced at the base default of true and
 * always reports sampled as false. copyWith copies through the second constructor, which keeps the
 * timestamp and increments sequence.
 */
package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * A [Timestamped] event identified by [type] = 1.
 */
class TimedEventOne : WebViewTraceEvent, Timestamped {

    override val timestamp: Long

    override val sampled: Boolean get() = false

    constructor(
        timestamp: Long,
        timeCapture: EventTimeMetricCapture,
        sequence: Int = 0,
    ) : super(1, timeCapture, isEnabled = true, sequence = sequence) {
        this.timestamp = timestamp
    }

    /**
     * A null enabled leaves the copied event enabled if the source was.
     */
    constructor(
        other: TimedEventOne,
        enabled: Boolean?,
    ) : super(other, enabled) {
        timestamp = other.timestamp
    }

    override fun copyWith(enabled: Boolean?): TimedEventOne {
        return TimedEventOne(this, enabled)
    }
}

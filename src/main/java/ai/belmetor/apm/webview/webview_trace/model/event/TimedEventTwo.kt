/*
 * Models a type 2 timed event that starts enabled, keeps isForced at the base default of true and
 * always reports sampled as false. copyWith copies through the second constructor, which keeps the
 * timestamp and increments sequence.
 */
package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * A [Timestamped] event identified by [type] = 2.
 */
class TimedEventTwo : WebViewTraceEvent, Timestamped {

    override val timestamp: Long

    override val sampled: Boolean get() = false

    constructor(
        timestamp: Long,
        timeCapture: EventTimeMetricCapture,
        sequence: Int = 0,
    ) : super(2, timeCapture, isEnabled = true, sequence = sequence) {
        this.timestamp = timestamp
    }

    /**
     * A null enabled leaves the copied event enabled if the source was.
     */
    constructor(
        other: TimedEventTwo,
        enabled: Boolean?,
    ) : super(other, enabled) {
        timestamp = other.timestamp
    }

    override fun copyWith(enabled: Boolean?): TimedEventTwo {
        return TimedEventTwo(this, enabled)
    }
}

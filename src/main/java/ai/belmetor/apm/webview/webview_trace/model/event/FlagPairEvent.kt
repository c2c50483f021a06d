package ai.belmetor.apm.webview.webview_trace.model.event

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * An event identified by [type] = 5 that carries two flags.
 *
 * [isEnabled] is `true` when either the [alwaysEnabled] flag is set or the event itself is
 * enabled.
 */
class FlagPairEvent : WebViewTraceEvent {

    /**
     * When true, the event reports enabled even if a copy sets the base flag to false.
     */
    private val alwaysEnabled: Boolean

    val isFlagged: Boolean

    /**
     * If alwaysEnabled is true, copyWith(false) still yields an event whose isEnabled is true.
     */
    override val isEnabled: Boolean get() = alwaysEnabled || super.isEnabled

    /**
     * The base flag always starts false, so a new event is enabled only through alwaysEnabled.
     */
    constructor(
        alwaysEnabled: Boolean,
        isFlagged: Boolean,
        timeCapture: EventTimeMetricCapture,
        sequence: Int = 0,
    ) : super(5, timeCapture, isEnabled = false, sequence = sequence) {
        this.alwaysEnabled = alwaysEnabled
        this.isFlagged = isFlagged
    }

    constructor(
        other: FlagPairEvent,
        enabled: Boolean?,
    ) : super(other, enabled) {
        alwaysEnabled = other.alwaysEnabled
        isFlagged = other.isFlagged
    }

    override fun copyWith(enabled: Boolean?): FlagPairEvent {
        return FlagPairEvent(this, enabled)
    }
}

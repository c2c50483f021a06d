/*
 * Collects the six phase time captures of one composable by slot index until every slot is filled.
 */
package ai.belmetor.apm.compose.compose_spans.model

import ai.belmetor.apm.model.EventTimeMetricCapture

internal class ComposeSpanCaptures(
    val composableName: String,
    val shouldShowAsScreen: Boolean,
    val startTimestampMicros: Long,
) {
    val captures: Array<EventTimeMetricCapture?> = arrayOfNulls<EventTimeMetricCapture>(6)

    fun isComplete(): Boolean = captures.all { it != null }

    fun setCapture(
        index: Int,
        value: EventTimeMetricCapture
    ) {
        // Indices outside 0 to 5 are ignored without error, and setting a slot twice overwrites
        // the earlier capture.
        if (index in captures.indices) {
            captures[index] = value
        }
    }
}

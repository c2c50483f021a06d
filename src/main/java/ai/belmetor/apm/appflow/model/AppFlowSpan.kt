/*
 * Holds one span of a flow and derives its duration from its start and end times.
 */
package ai.belmetor.apm.appflow.model

/** [AppFlowSpan] represents a span in Application Flow */
internal class AppFlowSpan(
    val name: String,
    val timestamp: Long,
    private val startTime: Long,
    private val endTime: Long?,
    val index: Int,
    val active: Boolean,
    val screenName: String?,
    val attributes: MutableMap<String, String>,
) {
    fun getDuration(): Long? {
        // End 250 with start 100 gives 150; a null end, or an end of 90, gives null.
        val validEndTime = endTime.takeIf { it != null && it >= startTime }
        return validEndTime?.let { it - startTime }
    }
}

/*
 * Flat record of one composable's serialized spans, screen flag and screen timing.
 */
package ai.belmetor.apm.compose.compose_spans.model

data class ComposeSpansCacheModel(
    val name: String?,
    val spansJsonString: String?,
    val shouldShowAsScreen: Boolean,
    val startTimestampMicros: Long,
    val durationMicros: Long
)

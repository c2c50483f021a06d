package ai.belmetor.apm.uitrace.model

/**
 * Data class that packages the parameters required to end a UI trace.
 *
 * This class holds various details about the trace, such as the activity name, module name, refresh rate,
 * and the total elapsed time of the trace in microseconds.
 */
internal data class UiTraceEndParams(
    val activityClassName: String,
    val moduleName: String?,
    val refreshRate: Int,
    val elapsedTimeMicro: Long
)

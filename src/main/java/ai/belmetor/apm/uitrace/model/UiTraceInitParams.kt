package ai.belmetor.apm.uitrace.model

/**
 * Data class that packages the parameters required to initialize a UI trace.
 */
internal data class UiTraceInitParams(
    val traceId: Long,
    val timeStampMicros: Long,
    val startTimeMicro: Long,
    val batteryLevel: Int,
    val powerSaveModeEnabled: Boolean?,
    val screenOrientation: String,
    val traceName: String,
    val screenTitle: String,
    val isUserDefined: Boolean
)

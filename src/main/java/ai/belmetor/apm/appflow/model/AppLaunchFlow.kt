package ai.belmetor.apm.appflow.model

/** AppLaunchFlow holds the App Launch data for AppFlows */
class AppLaunchFlow internal constructor(
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val appLaunchId: String,
    val sessionId: String?,
    val referenceId: String?,
    val isCold: Boolean,
)

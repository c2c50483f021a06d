package ai.belmetor.library.settings

/**
 * Settings fixed when a session's recording starts: its capturing mode and the window in which a
 * held screenshot is replaced by a newer one.
 */
internal class PerSessionSettings(
    val captureMode: Int,
    val mergeWindowMs: Int,
)

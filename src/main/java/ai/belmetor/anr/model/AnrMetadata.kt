package ai.belmetor.anr.model

import java.io.File

/**
 * Data class containing metadata about an anr.
 */
data class AnrMetadata(
    val sessionId: String,
    val description: String?,
    val reproScreenshotsDir: File?,
    val isBackground: Boolean,
)

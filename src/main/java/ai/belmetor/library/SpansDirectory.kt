package ai.belmetor.library

import java.io.File

/**
 * A directory split in spans (one per app launch): the current span's folder and the older ones.
 */
internal interface SpansDirectory {
    val currentSpanDirectory: Any?

    val oldSpansDirectories: List<File>

    fun setCurrentSpanId(spanId: String?)
}

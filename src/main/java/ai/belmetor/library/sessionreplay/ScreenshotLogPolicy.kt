package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.model.ScreenshotLog

/** Which screenshot logs are compared with the last kept frame. */
internal object ScreenshotLogPolicy {
    /** Raw screenshots (source 1) are always kept; the captured frames are checked. */
    fun shouldDetectDuplicate(log: ScreenshotLog): Boolean = log.source != 1
}

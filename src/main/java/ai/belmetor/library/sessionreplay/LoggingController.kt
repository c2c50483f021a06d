package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import ai.belmetor.library.sessionreplay.model.SessionLog
import java.util.concurrent.Future

/** Decides which logs and screenshots may be stored, within the configured limits. */
internal interface LoggingController {
    fun onAggregateSizeLoaded(aggregateSize: Future<*>)
    fun disable()
    fun checkLogStorage(log: SessionLog): Int
    fun onLogStored(writeSize: Int)
    fun checkScreenshotStorage(log: ScreenshotLog): Int
    fun onScreenshotStored(writeSize: Long)
}

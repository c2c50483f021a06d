package ai.belmetor.library.sessionreplay.model

import android.graphics.Bitmap
import org.json.JSONObject

/** A screenshot recorded into a session replay, with the log it belongs to. */
interface ScreenshotLog : SessionLog {
    fun associatedLog(): SessionLog?

    /** The captured frame; null for a screen that may not be captured (secure) or once released. */
    val bitmap: Bitmap?

    /** What produced the log (a capturing strategy's source). */
    val source: Int
    val timestamp: Long

    /** The file the frame is stored in, in the session's screenshots folder. */
    val fileName: String
    val isSecure: Boolean

    /** Set once processing has failed: the frame is then stored as it was captured. */
    val isProcessingSkipped: Boolean

    fun isBitmapAvailable(): Boolean
    fun onProcessingFailed()

    /** Frees the frame's bitmap once it is stored. */
    fun release()

    /** Builds a captured frame, or a copy of one with another (processed) bitmap. */
    class CapturedFrameBuilder {
        private var bitmap: Bitmap? = null
        private var source = 0
        private var timestamp = System.currentTimeMillis()
        private var isSecure = false
        private var associatedLog: SessionLog? = null

        fun from(log: ScreenshotLog) = apply {
            bitmap = log.bitmap
            source = log.source
            timestamp = log.timestamp
            isSecure = log.isSecure
            associatedLog = log.associatedLog()
        }

        fun setBitmap(bitmap: Bitmap?) = apply { this.bitmap = bitmap }

        fun setSource(source: Int) = apply { this.source = source }

        fun setTimestamp(timestamp: Long) = apply { this.timestamp = timestamp }

        fun setSecure(secure: Boolean) = apply { isSecure = secure }

        fun setAssociatedLog(log: SessionLog?) = apply { associatedLog = log }

        fun build(): ScreenshotLog = CapturedFrame(bitmap, source, timestamp, isSecure, associatedLog)
    }
}

/** A captured frame; with no other log given, the frame's own entry is its log. */
private class CapturedFrame(
    @Volatile override var bitmap: Bitmap?,
    override val source: Int,
    override val timestamp: Long,
    override val isSecure: Boolean,
    private val associated: SessionLog?,
) : ScreenshotLog {
    @Volatile
    override var isProcessingSkipped: Boolean = false
        private set

    override val logType: String = "SCREENSHOT"

    override val fileName: String = "$timestamp.webp"

    override val srJsonRep: JSONObject
        get() = JSONObject()
            .put("log_type", logType)
            .put("timestamp", timestamp)
            .put("source", source)
            .put("file_name", fileName)
            .put("secure", isSecure)

    override fun associatedLog(): SessionLog = associated ?: this

    override fun isBitmapAvailable(): Boolean = bitmap?.isRecycled == false

    override fun onProcessingFailed() {
        isProcessingSkipped = true
    }

    override fun release() {
        bitmap?.takeUnless { it.isRecycled }?.recycle()
        bitmap = null
    }
}

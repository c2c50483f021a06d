package ai.belmetor.library.sessionreplay

/**
 * Stores screenshots in the running session's files. Both return 1 when written, 2 when a size
 * limit is reached, 3 when rejected and 0 when the write failed.
 */
internal interface ScreenshotStorage {
    /** Writes on the session replay executor and waits for it (called from outside it). */
    fun saveScreenshotAsync(operation: SessionScreenshotWriter): Int

    /** Writes on the calling thread (called on the session replay executor). */
    fun writeScreenshot(operation: SessionScreenshotWriter): Int
}

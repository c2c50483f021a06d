package ai.belmetor.library.sessionreplay.capturing

import ai.belmetor.library.sessionreplay.CapturingMode

/** Makes the capturing strategy of a capturing mode, feeding the given receiver. */
internal fun interface ScreenshotLogCaptureFactory {
    fun newCapture(@CapturingMode mode: Int, receiver: LogReceiver): CapturingStrategy
}

package ai.belmetor.apm.screenrendering.repo

import android.view.Window

/**
 * The frame-rendering captures of the screens being shown, by screen name.
 */
internal interface ScreenRenderingRepo {
    fun startCapture(window: Window, screenName: String, startTimestamp: Long, startTimeInMicroSec: Long, uiTraceId: Long)
    fun finishAllCaptures()
    fun finishCapture(screenName: String, endTimestamp: Long, endTimeInMicroSec: Long?)
    fun flushAllCaptures()
    fun discardCapture(screenName: String)
}

package ai.belmetor.apm.screenrendering.manager

import ai.belmetor.apm.configuration.cp.RefreshRateCallback
import android.view.Window

/**
 * Starts and stops the capture of frame rendering for the app's screens.
 */
internal interface ScreenRenderingManager {
    fun start()
    fun scheduleStartIfEnabled()
    fun scheduleStartOrStop()
    fun scheduleCacheScreenRendering()
    fun reportRefreshRate(window: Window, callback: RefreshRateCallback)
}

/*
 * Implements every repository operation as an empty body, so callers can start, finish, flush or
 * discard captures while no frame data is gathered and nothing is cleared, reset or saved.
 */
package ai.belmetor.apm.screenrendering.repo

import android.view.Window

internal class NoOpScreenRenderingRepository : ScreenRenderingRepo {
    override fun startCapture(
        window: Window,
        screenName: String,
        startTimestamp: Long,
        startTimeInMicroSec: Long,
        uiTraceId: Long
    ) {
        // No-op
    }

    override fun finishAllCaptures() {
        // No-op
    }

    override fun finishCapture(
        screenName: String,
        endTimestamp: Long,
        endTimeInMicroSec: Long?,
    ) {
        // No-op
    }

    override fun flushAllCaptures() {
        // No-op
    }

    override fun discardCapture(screenName: String) {
        // No-op
    }
}

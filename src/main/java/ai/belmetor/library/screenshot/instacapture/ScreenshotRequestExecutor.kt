/*
 * Runs each request's start on an ordered IO queue keyed "screenshot", off the caller's thread.
 */
package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.util.threading.PoolProvider

/**
 * The executor used to execute screenshot requests.
 */
internal object ScreenshotRequestExecutor : ScreenshotExecutor {
    override fun execute(request: ScreenshotRequest) {
        PoolProvider.postOrderedIOTask("screenshot") {
            request.start()
        }
    }
}

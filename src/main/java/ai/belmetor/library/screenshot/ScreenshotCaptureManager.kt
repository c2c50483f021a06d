package ai.belmetor.library.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inspector.WindowInspector

/**
 * Captures what an activity's window shows by drawing its decor view into a bitmap, with the
 * activity's showing dialog windows over it at their place on screen.
 */
class ScreenshotCaptureManager private constructor() : ScreenshotCaptor {

    /** Runs on the caller's (main) thread and answers the callback before returning. */
    fun capture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        val bitmap = runCatching {
            val decorView = activity.window?.decorView
                ?: throw IllegalStateException("Can't capture screenshot: the activity has no window")
            if (decorView.width <= 0 || decorView.height <= 0) {
                throw IllegalStateException("Can't capture screenshot: the window is not laid out")
            }
            Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                decorView.draw(canvas)
                dialogWindows(activity, decorView).forEach { view -> drawOver(canvas, decorView, view) }
            }
        }
        bitmap.onSuccess { callback.onCapturingSuccess(it) }
            .onFailure { callback.onCapturingFailure(it) }
    }

    /** The root views of other windows with the activity's token (dialogs), in the order they were added; listed from API 29. */
    private fun dialogWindows(activity: Activity, decorView: View): List<View> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) emptyList()
        else WindowInspector.getGlobalWindowViews().filter {
            it !== decorView && it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == activity.window.attributes.token
        }

    private fun drawOver(canvas: Canvas, decorView: View, view: View) {
        val params = view.layoutParams as WindowManager.LayoutParams
        if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
            canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
        }
        val decorAt = IntArray(2).also { decorView.getLocationOnScreen(it) }
        val viewAt = IntArray(2).also { view.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate((viewAt[0] - decorAt[0]).toFloat(), (viewAt[1] - decorAt[1]).toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    companion object {
        private val sharedInstance by lazy { ScreenshotCaptureManager() }

        @JvmStatic
        fun getInstance(): ScreenshotCaptureManager = sharedInstance
    }
}

package ai.belmetor.library.sessionreplay.capturing

import ai.belmetor.library._InstabugActivity
import ai.belmetor.library.internal.lifecycle.ActivityLifecycleListener
import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.screenshot.ScreenshotCaptureManager
import ai.belmetor.library.sessionreplay.CapturingMode
import ai.belmetor.library.sessionreplay.capturing.strategies.DelegatingLogStrategy
import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.OrderedExecutorService
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Session replay's capturing strategies over the SDK's screenshot captor
 * ([ScreenshotCaptureManager]): it follows the app's resumed activity and captures it on the main
 * thread, once each time a screen is shown (navigation: [settleMs] after it is laid out, so that it
 * has drawn its content) and, in the frequency mode, every [intervalMs] while the session runs.
 * The frames reach the receiver on the capture key of the executor. Captures on interactions
 * have no dispatcher in the build: that mode delegates.
 */
internal class ScreenCaptureFactory(
    private val executor: OrderedExecutorService,
    private val intervalMs: () -> Int,
    private val settleMs: () -> Int,
) : ScreenshotLogCaptureFactory, ActivityLifecycleListener {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val resumedListeners = CopyOnWriteArrayList<(Activity) -> Unit>()

    @Volatile
    private var resumed: WeakReference<Activity>? = null

    @Volatile
    private var application: Application? = null

    /** Follows the activities of the app that starts the SDK (once per application). */
    @Synchronized
    fun register(application: Application) {
        if (this.application === application) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun newCapture(@CapturingMode mode: Int, receiver: LogReceiver): CapturingStrategy =
        when (mode) {
            CapturingMode.NAVIGATION -> NavigationCapture(receiver)
            CapturingMode.FREQUENCY -> FrequencyCapture(receiver)
            else -> DelegatingLogStrategy().also { it.setLogReceiver(receiver) }
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        resumedListeners.forEach { it(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityDestroyed(activity: Activity) {}

    /** Captures on the main thread, [settleMs] after the resumed screen is laid out, if it is still shown. */
    private fun captureLater(receiver: LogReceiver, isOpen: () -> Boolean) {
        mainHandler.post {
            val activity = resumed?.get()
            val decorView = activity?.window?.decorView
            if (isOpen() && decorView != null && activity !is _InstabugActivity && !activity.isFinishing) {
                whenLaidOut(decorView) {
                    mainHandler.postDelayed({ if (isOpen() && resumed?.get() === activity) capture(activity, receiver) }, settleMs().toLong())
                }
            }
        }
    }

    private fun whenLaidOut(view: View, action: () -> Unit) {
        if (view.isLaidOut) return action()
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        })
    }

    private fun capture(activity: Activity, receiver: LogReceiver) {
        val timestamp = System.currentTimeMillis()
        val secure = (activity.window?.attributes?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SECURE != 0
        if (secure) {
            deliver(receiver, ScreenshotLog.CapturedFrameBuilder().setTimestamp(timestamp).setSecure(true).build())
            return
        }
        ScreenshotCaptureManager.getInstance().capture(activity, object : ScreenshotCaptor.CapturingCallback {
            override fun onCapturingSuccess(bitmap: Bitmap) {
                deliver(receiver, ScreenshotLog.CapturedFrameBuilder().setBitmap(bitmap).setTimestamp(timestamp).build())
            }

            override fun onCapturingFailure(throwable: Throwable) {
                BelmetorSDKLogger.e(TAG, "Couldn't capture the screen for session replay", throwable)
            }
        })
    }

    private fun deliver(receiver: LogReceiver, log: ScreenshotLog) {
        executor.execute(CAPTURE_KEY) { receiver.onLog(log) }
    }

    /** The screen shown when the capture starts, then each screen resumed. */
    private inner class NavigationCapture(private val receiver: LogReceiver) : CapturingStrategy {
        @Volatile
        private var open = false
        private val onResumed: (Activity) -> Unit = { captureLater(receiver) { open } }

        override fun start() {
            open = true
            resumedListeners.add(onResumed)
            captureLater(receiver) { open }
        }

        override fun close() {
            open = false
            resumedListeners.remove(onResumed)
        }
    }

    /** The resumed screen, every interval. */
    private inner class FrequencyCapture(private val receiver: LogReceiver) : CapturingStrategy {
        @Volatile
        private var open = false
        private val tick = object : Runnable {
            override fun run() {
                if (!open) return
                resumed?.get()?.takeIf { it !is _InstabugActivity && !it.isFinishing }?.let { capture(it, receiver) }
                mainHandler.postDelayed(this, intervalMs().toLong())
            }
        }

        override fun start() {
            open = true
            mainHandler.postDelayed(tick, intervalMs().toLong())
        }

        override fun close() {
            open = false
            mainHandler.removeCallbacks(tick)
        }
    }

    private companion object {
        const val TAG = "BELMETOR-SR"
        const val CAPTURE_KEY = "SR-capture-exec"
    }
}

/*
 * Connects invocation events to the bug reporting prompt. start registers lifecycle callbacks that
 * record the resumed host activity and let each invoker listen on it, then put the invokers to
 * sleep when that activity pauses. setInvocationEvents can swap the invoker set at any time. When
 * an invoker calls invoke, the work runs on the main thread against the recorded activity: it
 * captures a screenshot if none was given and opens InvocationDialogActivity with its uri. While
 * an SDK screen is in front, the host activity has paused and the SDK screen is skipped, so no
 * activity is recorded and the invokers sleep.
 */
package ai.belmetor.bug.invocation

import ai.belmetor.bug.invocation.invocationdialog.InvocationDialogActivity
import ai.belmetor.bug.invocation.invoker.Invoker
import ai.belmetor.bug.invocation.invoker.ScreenshotInvoker
import ai.belmetor.bug.invocation.invoker.ShakeInvoker
import ai.belmetor.bug.view.reporting.ReportingContainerActivity
import ai.belmetor.library.Belmetor
import ai.belmetor.library.core.plugin.PluginPromptOption
import ai.belmetor.library.core.plugin.PromptOptionManager
import ai.belmetor.library.invocation.BelmetorInvocationEvent
import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.screenshot.ScreenshotCaptureManager
import ai.belmetor.library.util.BelmetorSDKLogger
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the invokers of the events the app chose while one of its activities is resumed, and opens
 * the invocation prompt, with a screenshot of the screen, when one of them fires.
 */
class InvocationManager private constructor() {
    /**
     * CopyOnWriteArrayList lets lifecycle callbacks iterate while setInvocationEvents replaces the
     * contents, without ConcurrentModificationException.
     */
    private val invokers = CopyOnWriteArrayList<Invoker>()

    /**
     * The reference is weak so a recorded activity can still be collected. It is null until a host
     * activity resumes and again after that activity pauses.
     */
    @Volatile
    private var resumedActivity: WeakReference<Activity>? = null

    @Volatile
    private var currentInvoker: Invoker? = null

    @Volatile
    private var application: Application? = null

    /** Tracks the resumed activity of the application (once per application). */
    fun start(application: Application) {
        // Calling again with the same application object does nothing. A different application
        // object registers a further set of callbacks.
        if (this.application === application) return
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Skipping the prompt and report screens keeps the invokers from listening on the
                // SDK's own UI.
                if (isSdkScreen(activity)) return
                resumedActivity = WeakReference(activity)
                invokers.forEach { it.listen(activity) }
            }

            override fun onActivityPaused(activity: Activity) {
                // Only the pause of the recorded activity counts; a pause of any other activity
                // changes nothing.
                if (resumedActivity?.get() !== activity) return
                invokers.forEach { it.sleep() }
                resumedActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Replaces the invokers by those of the events; they listen at once if an activity is resumed. */
    fun setInvocationEvents(events: Set<BelmetorInvocationEvent>) {
        // The old invokers are put to sleep before they are dropped, so none keeps listening on
        // the current activity.
        invokers.forEach { it.sleep() }
        invokers.clear()
        // As an expression, when must cover every event value, so a new event needs an invoker
        // here before the code compiles. Because events is a Set, each event adds at most one
        // invoker.
        events.forEach { event ->
            invokers.add(
                when (event) {
                    BelmetorInvocationEvent.SHAKE -> ShakeInvoker()
                    BelmetorInvocationEvent.SCREENSHOT -> ScreenshotInvoker()
                },
            )
        }
        resumedActivity?.get()?.let { activity -> invokers.forEach { it.listen(activity) } }
    }

    fun getCurrentInvoker(): Invoker? = currentInvoker

    fun getPluginOptions(): ArrayList<PluginPromptOption> = PromptOptionManager.getPromptOptions(true)

    /**
     * Opens the prompt over the resumed activity. Without [screenshotUri] (the screenshot the user
     * took) the screen is captured first.
     */
    fun invoke(invoker: Invoker, screenshotUri: Uri?) {
        // Posting to the main looper lets invokers call from any thread. The activity is read when
        // the post runs, not at the call, so if the activity pauses in between, the invocation is
        // dropped.
        Handler(Looper.getMainLooper()).post {
            val activity = resumedActivity?.get()
            // A finishing activity or a disabled SDK means no prompt, and currentInvoker is then
            // left unchanged.
            if (activity == null || activity.isFinishing || !Belmetor.isEnabled()) return@post
            // This is set only when a prompt is opened, so getCurrentInvoker returns the last
            // invoker that opened one.
            currentInvoker = invoker
            val uri = screenshotUri ?: captureScreenshot(activity)
            activity.startActivity(
                Intent(activity, InvocationDialogActivity::class.java)
                    .putExtra(InvocationDialogActivity.KEY_SCREENSHOT_URI, uri),
            )
        }
    }

    private fun captureScreenshot(activity: Activity): Uri? {
        var uri: Uri? = null
        ScreenshotCaptureManager.getInstance().capture(activity, object : ScreenshotCaptor.CapturingCallback {
            override fun onCapturingSuccess(bitmap: Bitmap) {
                // Screenshots go under the app's files directory in belmetor/screenshots, which is
                // created on demand. Each file is named by the millisecond time of capture.
                val dir = File(activity.filesDir, "belmetor/screenshots").apply { mkdirs() }
                val file = File(dir, "screenshot_${System.currentTimeMillis()}.png")
                // PNG is lossless, so Bitmap.compress ignores the quality of 90. use closes the
                // stream even if compress throws.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
                uri = Uri.fromFile(file)
            }

            override fun onCapturingFailure(throwable: Throwable) {
                // On failure only a log line is written and uri stays null, so the prompt opens
                // without a screenshot.
                BelmetorSDKLogger.e("BELMETOR-BR", "Couldn't capture the screen for the bug report", throwable)
            }
        })
        // Only a callback that runs before capture returns can set the result; otherwise null is
        // returned.
        return uri
    }

    /**
     * These two are the only SDK screens the lifecycle tracking ignores.
     */
    private fun isSdkScreen(activity: Activity) =
        activity is InvocationDialogActivity || activity is ReportingContainerActivity

    companion object {
        /**
         * lazy makes one shared instance, created on the first getInstance call and synchronized
         * by default.
         */
        private val sharedInstance by lazy { InvocationManager() }

        /**
         * JvmStatic lets Java callers write InvocationManager.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): InvocationManager = sharedInstance
    }
}

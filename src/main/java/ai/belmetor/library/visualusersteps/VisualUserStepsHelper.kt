package ai.belmetor.library.visualusersteps

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.tracking.ActivityScreenTracker
import ai.belmetor.library.tracking.WindowCallbackInstaller
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the repro steps of the session, the last [MAX_STEPS] of them: the steps the screen
 * trackers record (fragments by the fragment trackers under [ActivityScreenTracker], taps on views
 * through each activity's window callback), the activities resumed and the app going to the
 * background and back.
 */
object VisualUserStepsHelper : ReproStepsCapturingProxy {
    private const val MAX_STEPS = 100
    private val steps = ArrayDeque<VisualUserStep>()
    @Volatile
    private var application: Application? = null
    private val startedActivities = AtomicInteger(0)

    @JvmStatic
    fun start(application: Application) {
        if (this.application === application) return
        this.application = application
        application.registerActivityLifecycleCallbacks(ActivityScreenTracker(CoreServiceLocator.screensRoot))
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities.getAndIncrement() == 0) addStep("application_foreground", null)
            }

            override fun onActivityResumed(activity: Activity) {
                WindowCallbackInstaller.install(activity)
                addStep("activity_resumed", activity.javaClass.simpleName)
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities.decrementAndGet() == 0) addStep("application_background", null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                WindowCallbackInstaller.uninstall(activity)
            }
        })
    }

    @JvmStatic
    fun addStep(stepType: String, screenName: String?) {
        addVisualUserStep(stepType, screenName, null, null)
    }

    override fun addVisualUserStep(stepType: String, screenName: String?, view: String?, icon: String?) {
        synchronized(steps) {
            steps.addLast(VisualUserStep(stepType, screenName, System.currentTimeMillis(), view))
            while (steps.size > MAX_STEPS) steps.removeFirst()
        }
    }

    /** The steps recorded so far, oldest first. */
    @JvmStatic
    fun getVisualUserSteps(): List<VisualUserStep> = synchronized(steps) { steps.toList() }

    /** A zip of an incident's repro screenshots; its uri is null when there were none. */
    class VisualUserStepsFile(val uri: Uri?, val isUriEncrypted: Boolean)

    /** Zips the screenshots in the folder into "<incident id>_visual_user_steps.zip" in the app's cache. */
    @JvmStatic
    fun getVisualUserStepsFile(ctx: Context, incidentId: String, screenshotsDir: File): VisualUserStepsFile {
        val screenshots = screenshotsDir.listFiles { file -> file.isFile }?.takeIf { it.isNotEmpty() }
            ?: return VisualUserStepsFile(null, false)
        val zip = File(ctx.cacheDir, "${incidentId}_visual_user_steps.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            screenshots.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return VisualUserStepsFile(Uri.fromFile(zip), false)
    }
}

package ai.belmetor.library.tracking

import ai.belmetor.library.internal.lifecycle.ActivityLifecycleListener
import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/** Counts the app's started (visible) activities; zero means the app is in the background. */
internal class StartedActivitiesCounter : ActivityLifecycleListener {
    private val count = AtomicInteger(0)

    /** Counts the application's activities from now on. */
    fun register(application: Application) {
        count.set(0)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun getCount(): Int = count.get()

    override fun onActivityStarted(activity: Activity) {
        count.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        count.updateAndGet { (it - 1).coerceAtLeast(0) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

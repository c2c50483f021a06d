/*
 * Starts screen-rendering capture for an activity on its pre-create, create and start callbacks.
 * Each callback hands the work to the executor. The task checks that the screen is not hidden,
 * that screen rendering is enabled in the APM configuration, and that the current platform setting
 * equals 2. It then asks the repository to start capturing the activity's window under its
 * activity name, with the event's microsecond timestamps and the passed time. All three callbacks
 * run the same body, so one activity can reach startCapture up to three times, and the repository
 * receives each call.
 */
package ai.belmetor.apm.screenrendering.handlers

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepo
import ai.belmetor.apm.uitrace.util.getActivityName
import ai.belmetor.apm.util.view.isScreenHidden
import ai.belmetor.library.settings.SettingsManager
import android.app.Activity
import android.os.Bundle
import java.util.concurrent.Executor

internal class ScreenRenderingLifecycleHandler(
    private val apmConfigurationProvider: ApmConfigurationProvider,
    private val screenRenderingRepo: ScreenRenderingRepo,
    private val executor: Executor,
) : ScreenRenderingEventListener {
    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture,
        time: Long,
    ) {
        // The work runs off the calling thread, so the window, the name and the setting checks are
        // read when the task runs, not when the callback fires.
        executor.execute {
            val currentPlatform = SettingsManager.getInstance().currentPlatform
            if (shouldCapture(activity) && currentPlatform == 2) {
                screenRenderingRepo.startCapture(
                    activity.window,
                    activity.getActivityName(),
                    eventTimeMetricCapture.timeStampMicro,
                    eventTimeMetricCapture.microTime,
                    time,
                )
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture,
        time: Long,
    ) {
        executor.execute {
            val currentPlatform = SettingsManager.getInstance().currentPlatform
            if (shouldCapture(activity) && currentPlatform == 2) {
                screenRenderingRepo.startCapture(
                    activity.window,
                    activity.getActivityName(),
                    eventTimeMetricCapture.timeStampMicro,
                    eventTimeMetricCapture.microTime,
                    time,
                )
            }
        }
    }

    override fun onActivityStarted(
        activity: Activity,
        eventTimeMetricCapture: EventTimeMetricCapture,
        time: Long,
    ) {
        executor.execute {
            val currentPlatform = SettingsManager.getInstance().currentPlatform
            if (shouldCapture(activity) && currentPlatform == 2) {
                screenRenderingRepo.startCapture(
                    activity.window,
                    activity.getActivityName(),
                    eventTimeMetricCapture.timeStampMicro,
                    eventTimeMetricCapture.microTime,
                    time,
                )
            }
        }
    }

    /**
     * Hidden screens are skipped before the configuration flag is read.
     */
    private fun shouldCapture(activity: Activity): Boolean {
        return !activity.isScreenHidden && apmConfigurationProvider.isScreenRenderingEnabled()
    }
}

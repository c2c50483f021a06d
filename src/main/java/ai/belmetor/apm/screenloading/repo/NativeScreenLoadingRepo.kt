package ai.belmetor.apm.screenloading.repo

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.library.util.collections.LimitedLinkedHashmap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the data points of up to 5 loading activities; when an activity pauses, its screen loading
 * (from its first data point to the end reported by endScreenLoading, else to its last resume point)
 * is kept for sync.
 */
internal class NativeScreenLoadingRepo : ScreenLoadingRepo {

    private class Screen(val startMillis: Long) {
        val dataPoints = arrayOfNulls<EventTimeMetricCapture>(9)
        var resumedPostRun: EventTimeMetricCapture? = null
        var end: EventTimeMetricCapture? = null
    }

    private val screens = LimitedLinkedHashmap<String, Screen>(5)

    @Synchronized
    override fun addPreCreatedTimeStamp(activityName: String, timeStampMillis: Long) {
        screens[activityName] = Screen(timeStampMillis)
    }

    @Synchronized
    override fun addCreatedTimeStamp(activityName: String, timeStampMillis: Long) {
        if (screens[activityName] == null) screens[activityName] = Screen(timeStampMillis)
    }

    @Synchronized
    override fun addDataPoint(activityName: String, metric: EventTimeMetricCapture, dataPoint: Int) {
        screens[activityName]?.dataPoints?.set(dataPoint, metric)
    }

    @Synchronized
    override fun addResumedPostRunMetric(activityName: String, metric: EventTimeMetricCapture) {
        screens[activityName]?.resumedPostRun = metric
    }

    @Synchronized
    override fun endScreenLoading(activityName: String, metric: EventTimeMetricCapture): Boolean {
        val screen = screens[activityName] ?: return false
        screen.end = metric
        return true
    }

    @Synchronized
    override fun handleActivityPaused(activityName: String) {
        val screen = screens.remove(activityName) ?: return
        val points = screen.dataPoints
        val first = points.firstOrNull { it != null } ?: return
        val end = screen.end ?: screen.resumedPostRun ?: points.lastOrNull { it != null } ?: return
        val stages = JSONArray()
        points.forEachIndexed { index, point ->
            if (point != null) stages.put(JSONObject().put("stage", index).put("start_time", point.timeStampMicro))
        }
        ApmServiceLocator.getApmSyncStore().keep(
            "screen_loadings",
            JSONObject()
                .put("session_id", ApmServiceLocator.getSessionHandler().getCurrentSession()?.id)
                .put("screen_name", activityName)
                .put("start_time", first.timeStampMicro)
                .put("duration", end.microTime - first.microTime)
                .put("end_reported", screen.end != null)
                .put("stages", stages)
        )
    }
}

package ai.belmetor.apm.cache.handler.uitrace

import ai.belmetor.apm.cache.model.CachedScreenLoadingMetric
import ai.belmetor.apm.cache.model.UiLoadingMetric
import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.networking.mapping.screenrendering.ScreenRenderingJsonMapper
import ai.belmetor.apm.screenrendering.di.ScreenRenderingServiceLocator
import ai.belmetor.apm.sync.ApmSyncStore
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Stores the UI traces of the running app: a trace is inserted when it starts and updated when
 * it ends; ended traces are handed to the sync store when APM syncs, each with its frame rendering
 * and its screen loading.
 */
internal class UiTraceCacheHandler2 : UiTraceCacheHandler {
    private val traces = LinkedHashMap<Long, UiTraceCacheModel>()
    private val screenLoadings = HashMap<Long, CachedScreenLoadingMetric>()
    private val ended = HashSet<Long>()
    private var nextId = 1L
    private val screenRenderingSerializer = ScreenRenderingJsonMapper()

    @Synchronized
    fun insert(model: UiTraceCacheModel): Long {
        val id = nextId++
        traces[id] = model
        return id
    }

    /** Marks the stored trace ended; returns the number of rows changed. */
    @Synchronized
    fun update(model: UiTraceCacheModel): Int {
        val id = idOf(model) ?: return 0
        ended.add(id)
        return 1
    }

    /** Keeps the newest [limit] traces of the session; returns how many older ones were deleted. */
    @Synchronized
    fun trimTraces(sessionId: String, limit: Int): Int {
        val ids = traces.filterValues { it.sessionId == sessionId }.keys.toList()
        val excess = ids.take((ids.size - limit).coerceAtLeast(0))
        excess.forEach { remove(it) }
        return excess.size
    }

    /** Deletes the traces kept for other sessions than [sessionId]. */
    @Synchronized
    fun deleteSession(sessionId: String) {
        traces.filterValues { it.sessionId != sessionId }.keys.toList().forEach { remove(it) }
    }

    /** Deletes the traces that started more than [expirationSeconds] ago. */
    @Synchronized
    fun deleteExpired(expirationSeconds: Long) {
        val oldest = System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(expirationSeconds)
        traces.filterValues { it.startTime < oldest }.keys.toList().forEach { remove(it) }
    }

    @Synchronized
    fun countTraces(sessionId: String): Int = traces.values.count { it.sessionId == sessionId }

    @Synchronized
    fun clearAll() {
        traces.clear()
        ended.clear()
        screenLoadings.clear()
    }

    /**
     * Keeps the screen loading with the trace whose id (its start time) is [uiTraceId]; returns
     * the stored trace's key, or null when no such trace is kept.
     */
    @Synchronized
    override fun cacheMetric(metric: UiLoadingMetric, uiTraceId: Long): Long? =
        traces.entries.lastOrNull { it.value.startTime == uiTraceId }?.key?.also { screenLoadings[it] = metric }

    override fun addCachedScreenLoadingTrace(metric: CachedScreenLoadingMetric, uiTraceId: Long) {
        cacheMetric(metric, uiTraceId)
    }

    @Synchronized
    override fun clearCache() = screenLoadings.clear()

    /** Moves the ended traces to [store] as "ui_traces". */
    @Synchronized
    fun moveEndedTo(store: ApmSyncStore) {
        ended.toList().forEach { id ->
            traces[id]?.let { trace ->
                store.keep("ui_traces", trace.toJson().apply { screenLoadings[id]?.let { put("screen_loading", it.toJson()) } })
            }
            remove(id)
        }
    }

    private fun idOf(model: UiTraceCacheModel): Long? = traces.entries.firstOrNull { it.value === model }?.key

    private fun remove(id: Long) {
        traces.remove(id)
        ended.remove(id)
        screenLoadings.remove(id)
    }

    private fun CachedScreenLoadingMetric.toJson(): JSONObject = JSONObject()
        .put("start_time", startUptimeMillis)
        .put("duration", duration)
        .put("stages", JSONObject(stages))

    private fun UiTraceCacheModel.toJson(): JSONObject = JSONObject()
        .put("session_id", sessionId)
        .put("name", traceName)
        .put("screen_title", screenTitle)
        .put("class_name", activityClassName)
        .put("module_name", moduleName)
        .put("start_time", timeStampMicros)
        .put("duration", durationMicro)
        .put("battery_level", batteryLevel)
        .put("power_save_mode", powerSaveModeEnabled)
        .put("orientation", screenOrientation)
        .put("refresh_rate", refreshRate)
        .put("min_frame_rate", minFrameRate)
        .put("power_state_changed", isPowerStateChanged)
        .put("user_defined", isUserDefined)
        .also { json ->
            // The trace's frame rendering was stored under the trace id, which is its start time.
            ScreenRenderingServiceLocator.databaseCache?.getScreenRenderingByTraceId(startTime)?.let {
                json.put("screen_rendering", screenRenderingSerializer.toJson(it))
            }
        }
}

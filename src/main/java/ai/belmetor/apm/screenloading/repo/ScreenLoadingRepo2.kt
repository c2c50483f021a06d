package ai.belmetor.apm.screenloading.repo

import ai.belmetor.apm.cache.handler.uitrace.UiTraceCacheHandler
import ai.belmetor.apm.cache.model.UiLoadingMetric
import ai.belmetor.apm.handler.uitrace.uiloading.UiLoadingMetricHandler
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.library.factory.Factory
import ai.belmetor.library.util.collections.LimitedLinkedHashmap

/**
 * Keeps the ui loading metric handlers of active screens by screen name, holding
 * up to 5 screens, and caches their metrics when screens end or are flushed.
 *
 * @see LimitedLinkedHashmap
 */
internal class ScreenLoadingRepo2(
    private val uiLoadingMetricHandlerFactory: Factory<UiLoadingMetricHandler>,
    private val screenLoadingCacheHandler: UiTraceCacheHandler,
    private val nativeScreenLoadingStagesValidator: ApiValidator<UiLoadingMetric>
) :
    ScreenLoadingRepo {

    /**
     * At most 5 screens are tracked, keyed by screen name.
     */
    private val screens = LimitedLinkedHashmap<String, ScreenLoadingWrapper>(
        5)

    /**
     * Starts a new screen.
     *
     * If the screen already exists, this method does nothing.
     *
     * @param screenName  screen name
     * @param time  ui trace id stored with the screen
     */
    override fun startScreen(screenName: String, time: Long) {
        // Keeps the existing handler so metrics already collected for a repeated start are not
        // lost.
        val screen = screens[screenName]

        if (screen == null) {
            addScreen(screenName, time)
        }
    }

    /**
     * Adds a new screen to the map.
     *
     * If the screen already exists, its value will be replaced with the new screen.
     *
     * @param screenName  screen name
     * @param time  ui trace id stored with the screen
     */
    override fun addScreen(screenName: String, time: Long) {
        // Replaces any existing entry without saving it, so its collected metric is discarded.
        val wrapper = ScreenLoadingWrapper(uiLoadingMetricHandlerFactory.create(), time)
        screens[screenName] = wrapper
    }

    override fun flushAll() {
        // Every tracked screen is saved before the map is cleared.
        screens.entries.forEach {
            it.value.saveScreen()
        }

        screens.clear()
    }

    override fun endScreen(screenName: String) {
        // Unknown names do nothing; a known screen is saved before removal.
        screens[screenName]?.saveScreen()
        screens.remove(screenName)
    }

    /**
     * Dropped when the screen is not tracked or the end stage is disabled.
     */
    override fun setEndMetric(screenName: String, timeMetric: EventTimeMetricCapture) {
        screens[screenName]?.uiLoadingMetricHandler?.also {
            // stage 9 is the end stage
            if (it.isStageEnabled(9)) {
                it.setMetric(9, timeMetric)
            }
        }
    }

    override fun setStageMetric(screenName: String, timeMetric: EventTimeMetricCapture, stage: Int) {
        screens[screenName]?.uiLoadingMetricHandler?.setMetric(stage, timeMetric)
    }

    override fun reportMetric(screenName: String, timeMetric: EventTimeMetricCapture): Boolean {
        // False when the screen is not tracked or setMetric returns null.
        return screens[screenName]?.uiLoadingMetricHandler?.setMetric(timeMetric) != null
    }

    override fun clearAll() {
        // Drops all screens without caching their metrics, unlike flushAll().
        screens.clear()
    }

    /**
     * The activity handler's reports: a screen begins at its pre-create (replacing an earlier one of
     * the name) or, before Android 10, at its create, with the ui trace id both carry; each data
     * point is its stage; the capture after the resume's pending work stands for the post-resumed
     * point (8) that Android 10 adds; a pause ends the screen.
     */
    override fun addPreCreatedTimeStamp(activityName: String, timeStampMillis: Long) = addScreen(activityName, timeStampMillis)

    override fun addCreatedTimeStamp(activityName: String, timeStampMillis: Long) = startScreen(activityName, timeStampMillis)

    override fun addDataPoint(activityName: String, metric: EventTimeMetricCapture, dataPoint: Int) =
        setStageMetric(activityName, metric, dataPoint)

    override fun addResumedPostRunMetric(activityName: String, metric: EventTimeMetricCapture) =
        setStageMetric(activityName, metric, 8)

    override fun handleActivityPaused(activityName: String) = endScreen(activityName)

    override fun endScreenLoading(activityName: String, metric: EventTimeMetricCapture) = reportMetric(activityName, metric)

    /**
     * Returns null when there is no cached metric or the validator rejects it; otherwise returns
     * the cache handler's result.
     */
    private fun ScreenLoadingWrapper.saveScreen(): Long? {
        return uiLoadingMetricHandler.getCachedMetric()?.let { rawMetric ->
            rawMetric.takeIf { nativeScreenLoadingStagesValidator.isValid(it) }
                ?.let { screenLoadingCacheHandler.cacheMetric(it, uiTraceId) }
        }
    }
}

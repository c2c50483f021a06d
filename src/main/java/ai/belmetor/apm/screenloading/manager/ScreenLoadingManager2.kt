/*
 * Turns the screen loading feature on and off and sends reports to one of two handler paths,
 * chosen by the platform that is detected early. When the platform check passes, a repository is
 * created, and an activity handler built around it is registered with the activity callback
 * dispatcher. Otherwise a handler from the provider is registered directly. Most entry points hand
 * their work to the executor, where updateAsync starts or stops the feature according to the
 * configuration flag. Stopping removes the registered handlers, clears the repository and the
 * cache, and resets the fields so that a later start builds them again.
 */
package ai.belmetor.apm.screenloading.manager

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.cache.handler.uitrace.UiTraceCacheHandler
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.apm.screenloading.handler.ActivityScreenLoadingHandler
import ai.belmetor.apm.screenloading.handler.ScreenLoadingHandler
import ai.belmetor.apm.screenloading.repo.ScreenLoadingRepo
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbackDispatcher
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.library.factory.Factory
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.settings.SettingsManager

import android.app.Activity
import android.content.Context

import java.util.concurrent.Executor

internal class ScreenLoadingManager2(
    private val configurationProvider: ApmConfigurationProvider,
    private val executor: Executor,
    private val settingsManager: SettingsManager,
    private val nativeScreenLoadingHandlerFactoryProvider: DependencyProvider<ParameterizedFactory<ScreenLoadingRepo>>,
    private val cpScreenLoadingHandlerProvider: DependencyProvider<ScreenLoadingHandler>,
    private val compositeApmUiTraceActivityCallbacks: ActivityCallbackDispatcher,
    private val nativeScreenLoadingRepoFactory: Factory<ScreenLoadingRepo>,
    private val cacheHandler: UiTraceCacheHandler,
    private val logger: InternalLogger,
    private val contextProvider: DependencyProvider<Context>,
    private val endScreenLoadingValidatorProvider: DependencyProvider<ApiValidator<Unit>>
) : ScreenLoadingManager {

    /**
     * screenLoadingHandler and screenLoadingRepo are set on the repository path and nulled
     * together by clearScreenLoading. nativeScreenLoadingHandler belongs only to the other path.
     */
    private var screenLoadingHandler: ActivityScreenLoadingHandler? = null
    private var screenLoadingRepo: ScreenLoadingRepo? = null
    private var nativeScreenLoadingHandler: ScreenLoadingHandler? = null

    /**
     * Only starts, and only when the configuration flag is on. Turning the feature off goes
     * through updateAsync.
     */
    override fun startAsync() {
        executor.execute {
            startIfEnabled()
        }
    }

    override fun updateAsync() {
        executor.execute {
            updateState()
        }
    }

    /**
     * Repeated calls register at most one handler per path, because each branch first checks its
     * field. Any exception, including a failed cast in attachHandler, is logged as non-fatal
     * instead of being thrown.
     */
    override fun start() {
        runCatching {
            if (isSupportedPlatform()) {
                initRepository()
            } else {
                registerNativeHandler()
            }
        }.onFailure {
            logger.logNonFatal("Error while starting ScreenLoading feature", it)
        }
    }

    override fun cacheAsync() {
        executor.execute {
            cacheTraces()
        }
    }

    /**
     * Runs on the calling thread rather than the executor and affects only the non-repository
     * path.
     */
    override fun stopNativeTracing() {
        nativeScreenLoadingHandler?.cacheCurrentTrace()
    }

    override fun reportScreenEvent(screenClass: Class<out Activity>?, metricCapture: EventTimeMetricCapture?) {
        executor.execute {
            reportScreenEventAsync(screenClass, metricCapture)
        }
    }
    override fun reportHandlerTimes(start: Long?, end: Long?) {
        executor.execute {
            reportHandlerTimesAsync(start, end)
        }
    }

    /**
     * Reports screen loading stage times to the handler when all of them are present.
     */
    override fun reportStageTimes(start: Long?, uiThreadTime: Long?, end: Long?) {
        // If any of the three times is null, nothing is reported. This check runs on the caller's
        // thread, not the executor.
        if (start != null && uiThreadTime != null && end != null) {
            nativeScreenLoadingHandler?.reportScreenLoading(start, uiThreadTime, end)
        }
    }

    /**
     * Fetches the validator from its provider on every report and returns its verdict on Unit.
     * When the result is false, both report methods drop their input.
     */
    private fun isSanitizationEnabled(): Boolean {
        return endScreenLoadingValidatorProvider.invoke().isValid(Unit)
    }

    private fun startIfEnabled() {
        if (configurationProvider.isScreenLoadingEnabled) {
            start()
        }
    }

    private fun initRepository() {
        // The repository survives repeated starts and is created only when absent, for example
        // after stop has nulled it.
        if (screenLoadingRepo == null) {
            screenLoadingRepo = nativeScreenLoadingRepoFactory.create()
        }
        screenLoadingRepo?.let {
            attachHandler(it)
        }
    }

    private fun attachHandler(screenLoadingRepo: ScreenLoadingRepo) {
        // The factory result must be an ActivityScreenLoadingHandler, otherwise the cast throws
        // into start's runCatching. The handler is added to the dispatcher before it is stored.
        if (screenLoadingHandler == null) {
            val activityScreenLoadingHandler = nativeScreenLoadingHandlerFactoryProvider.invoke()
                .create(screenLoadingRepo) as ActivityScreenLoadingHandler
            compositeApmUiTraceActivityCallbacks.addCallback(activityScreenLoadingHandler)
            screenLoadingHandler = activityScreenLoadingHandler
        }
    }

    private fun updateState() {
        if (configurationProvider.isScreenLoadingEnabled) {
            start()
        } else {
            // Stopping when nothing was started only clears the cache, since each other step skips
            // null fields.
            stop()
        }
    }

    private fun stop() {
        runCatching {
            // clearAll discards the tracked screens without caching them, unlike flushAll.
            // clearCache then drops what was already cached.
            clearScreenLoading()
            unregisterNativeHandler()
            cacheHandler.clearCache()
        }.onFailure {
            logger.logNonFatal("Error while stopping screenLoading feature", it)
        }
    }

    private fun clearScreenLoading() {
        screenLoadingHandler?.let {
            compositeApmUiTraceActivityCallbacks.removeCallback(it)
        }
        screenLoadingRepo?.clearAll()
        screenLoadingHandler = null
        screenLoadingRepo = null
    }

    private fun unregisterNativeHandler() {
        nativeScreenLoadingHandler?.let {
            compositeApmUiTraceActivityCallbacks.removeCallback(it)
        }
        nativeScreenLoadingHandler = null
    }

    /**
     * Checks the early detected current platform of the app through the settings manager.
     * @return true if the platform type is 2, which uses the repository based screen loading handler
     */
    private fun isSupportedPlatform(): Boolean {
        return settingsManager.getEarlyCurrentPlatform(
            contextProvider.invoke()
        ) == 2
    }

    /**
     * The instance added to the dispatcher is the one stored, so unregisterNativeHandler can later
     * remove that same callback.
     */
    private fun registerNativeHandler() {
        if (nativeScreenLoadingHandler == null) {
            val screenLoadingHandler = cpScreenLoadingHandlerProvider.invoke()
            compositeApmUiTraceActivityCallbacks.addCallback(screenLoadingHandler)
            this.nativeScreenLoadingHandler = screenLoadingHandler
        }
    }

    private fun cacheTraces() {
        runCatching {
            // flushAll caches each tracked screen's metric that passes the repository's validator,
            // then empties the repository. Only the fields that are set take part.
            screenLoadingRepo?.flushAll()
            nativeScreenLoadingHandler?.endTrace()
        }.onFailure {
            logger.logNonFatal("An error occurred while caching screenLoading traces", it)
        }
    }

    private fun reportScreenEventAsync(
        screenClass: Class<out Activity>?,
        timeCapture: EventTimeMetricCapture?,
    ) {
        // The validator is checked first, so it is invoked even when screenClass or timeCapture is
        // null.
        if (!isSanitizationEnabled() || screenClass == null || timeCapture == null) return

        screenLoadingHandler?.endScreenLoading(screenClass, timeCapture)
    }

    private fun reportHandlerTimesAsync(start: Long?, end: Long?) {
        if (!isSanitizationEnabled() || start == null || end == null) return

        // Only the non-repository handler receives these times. The repository path gets reports
        // through reportScreenEvent.
        nativeScreenLoadingHandler?.endScreenLoading(start, end)
    }
}

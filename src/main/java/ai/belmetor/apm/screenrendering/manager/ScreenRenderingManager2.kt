/*
 * Switches a screen rendering event listener on and off according to configuration, and reports a
 * window's refresh rate. The schedule methods run on the executor and call start or stop there.
 * Start asks the factory for one handler and registers it with the activity callback dispatcher.
 * Stop unregisters it, flushes the repo's captures and clears the field. The handler field is the
 * shared state: while it holds a handler, further starts do nothing, so the dispatcher never gets
 * a second registration from here. Failures in start, stop and caching are logged as non-fatal
 * instead of being thrown.
 */
package ai.belmetor.apm.screenrendering.manager

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.configuration.cp.RefreshRateCallback
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.screenrendering.handlers.ScreenRenderingEventListener
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepo
import ai.belmetor.apm.screenrendering.utils.DisplayUtils
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbackDispatcher
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.library.factory.ParameterizedFactory
import android.view.Window
import java.util.concurrent.Executor

internal class ScreenRenderingManager2(
    private val configurationProvider: ApmConfigurationProvider,
    private val screenRenderingRepo: ScreenRenderingRepo,
    private val screenRenderingHandlerFactoryProvider: DependencyProvider<ParameterizedFactory<ScreenRenderingRepo>>,
    private val compositeApmUiTraceActivityCallbacks: ActivityCallbackDispatcher,
    private val executor: Executor,
    private val logger: InternalLogger
) : ScreenRenderingManager {

    /**
     * Set only after the handler is registered with the dispatcher, and cleared by detachHandler.
     */
    private var screenRenderingHandler: ScreenRenderingEventListener? =
        null

    override fun scheduleStartIfEnabled() {
        executor.execute {
            if (configurationProvider.isScreenRenderingEnabled()) {
                start()
            }
        }
    }

    /**
     * Unlike scheduleStartIfEnabled, a disabled configuration here tears down a handler that is
     * already running.
     */
    override fun scheduleStartOrStop() {
        executor.execute {
            if (configurationProvider.isScreenRenderingEnabled()) {
                start()
            } else {
                stop()
            }
        }
    }

    private fun attachHandler(
        screenRenderingRepo: ScreenRenderingRepo
    ) {
        if (screenRenderingHandler == null) {
            // The factory result is cast, so an object that is not a ScreenRenderingEventListener
            // throws ClassCastException, which start catches and logs.
            val handler = screenRenderingHandlerFactoryProvider.invoke().create(screenRenderingRepo) as ScreenRenderingEventListener
            compositeApmUiTraceActivityCallbacks.addCallback(handler)
            // Assigned after registration, so a failing addCallback leaves the field null and a
            // later start tries again.
            screenRenderingHandler = handler
        }
    }

    private fun detachHandler() {
        screenRenderingHandler?.let {
            compositeApmUiTraceActivityCallbacks.removeCallback(it)
        }
        // Runs even when no handler was attached, so captures are flushed on every stop.
        screenRenderingRepo.flushAllCaptures()
        screenRenderingHandler = null
    }

    override fun scheduleCacheScreenRendering() {
        // The catch keeps failures from escaping onto the executor's thread.
        executor.execute {
            try {
                screenRenderingRepo.finishAllCaptures()
            } catch (t: Throwable) {
                logger.logNonFatal("An error occurred while caching screen rendering", t)
            }
        }
    }

    /**
     * Runs on the caller's thread when called directly, and on the executor thread when reached
     * through the schedule methods.
     */
    override fun start() {
        try {
            attachHandler(screenRenderingRepo)
        } catch (e: Throwable) {
            logger.logNonFatal("Error while starting Screen rendering feature", e)
        }
    }

    private fun stop() {
        try {
            detachHandler()
        } catch (e: Throwable) {
            logger.logNonFatal("Error while stopping screen rendering feature", e)
        }
    }

    override fun reportRefreshRate(window: Window, callback: RefreshRateCallback) {
        // Computed and delivered synchronously on the caller's thread, with no executor hop.
        val refreshRate = DisplayUtils.getRefreshRate(window)
        callback.invoke(refreshRate)
    }
}

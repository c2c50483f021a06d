package ai.belmetor.apm.screenrendering.collectors

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.screenrendering.calculator.FrameCalculator
import ai.belmetor.apm.screenrendering.di.HandlerProvider
import ai.belmetor.apm.screenrendering.listeners.FrameDataListener
import ai.belmetor.apm.util.logNonFatal
import ai.belmetor.library.util.threading.PoolProvider
import ai.belmetor.library.util.threading.defensiveLog
import ai.belmetor.library.util.threading.reportOOM

import android.os.Handler
import android.view.FrameMetrics
import android.view.Window

import java.util.WeakHashMap

/**
 * Responsible for collecting Screen Rendering frames.
 * Notifies the listeners whenever a new frame is available.
 */
internal class ScreenRenderingCollector(
    private val logger: InternalLogger,
    private val frameCalculator: FrameCalculator,
) {
    private val systemListeners =
        WeakHashMap<
            Window,
            Window.OnFrameMetricsAvailableListener,
            >()

    private val belmetorListeners = WeakHashMap<Window, MutableSet<FrameDataListener>>()

    /**
     * Fetched on each access. The system listener delivers its callbacks on this handler.
     */
    private val handler: Handler
        get() = HandlerProvider.getHandler()

    /**
     * Removes the [FrameDataListener] from collecting Screen Rendering Metrics.
     *
     * Stop the collection of Frame metrics once no more listeners are attached.
     *
     * Retrieved from [systemListeners] when a listener is removed, and it's the last listener associated with the window.
     *
     * Remove from [belmetorListeners] when no more listeners is associated with the provided "window"
     */
    @Synchronized
    fun removeListener(
        window: Window,
        listener: FrameDataListener,
    ) {
        try {
            // If there is no attached listener for the provided window return.
            val lcqListeners = belmetorListeners[window] ?: return

            // Remove the provided listener.
            lcqListeners.remove(listener)

            // If there are no other attached listeners, We remove the system listener from the window.
            if (lcqListeners.isEmpty()) {
                // With no recorded system listener there is nothing to detach, and both maps are
                // left unchanged.
                val systemListener = systemListeners[window] ?: return
                // Detaching runs later on the main thread, but the map entries are removed now.
                // Frames that arrive in between find no listeners and are dropped.
                PoolProvider.postMainThreadTask {
                    detachFrameMetricsListener(this, window, systemListener)
                }
                belmetorListeners.remove(window)
                systemListeners.remove(window)
            }
        } catch (t: Throwable) {
            logNonFatal(
                logger = logger,
                message = "error while stopping screen rendering collection",
                throwable = t,
            )
        }
    }

    /**
     * Add the [FrameDataListener] to the list of listeners to collect detailed frame data per frame.
     *
     * In case there are no listeners for the provided window, a system listener is attached to the window to start listening on frame data.
     *
     * Frames are collected in [onFrameMetricsAvailable], notifying all the listeners for the provided [window].
     */
    @Synchronized
    fun addListener(
        window: Window,
        listener: FrameDataListener,
    ) {
        // We start by attaching the system listener "FrameMetricsAvailableListener" on the window, if the window is already added nothing will happen.
        attachSystemListener(window)

        // We fetch the listeners associated with the provided window. In case there isn't any listeners, create a new Set.
        val lcqListeners = belmetorListeners.getOrPut(window) { mutableSetOf() }

        // We add the listener to the found/created set.
        lcqListeners.add(listener)
    }

    /**
     * We attach the system listener to the window in order to receive the detailed frame metrics.
     */
    private fun attachSystemListener(window: Window) {
        try {
            // Return early if a listener was already attached to this window.
            if (systemListeners.containsKey(window)) {
                return
            }
            // Creating a system listener with the target of dispatching the call to [FrameMetricsDispatcher].
            val systemListener =
                Window.OnFrameMetricsAvailableListener { systemTargetedWindow, frameMetrics, dropCountSinceLastInvocation ->
                    onFrameMetricsAvailable(
                        this,
                        systemTargetedWindow,
                        frameMetrics,
                        dropCountSinceLastInvocation,
                    )
                }
            // We post the attaching of the listener ensure that is run in the UI thread.
            PoolProvider.postMainThreadTask {
                // The map entry below is stored right away, before this post runs. A second
                // addListener for the same window then returns early instead of attaching again.
                attachFrameMetricsListener(this, window, systemListener)
            }
            // We associate the created listener with the window.
            systemListeners[window] = systemListener
        } catch (t: Throwable) {
            logNonFatal(
                logger = logger,
                message = "error while starting screen rendering collection",
                throwable = t,
            )
        }
    }

    companion object {
        /**
         * Removes the system listener from the specified window.
         *
         * @param window The window from which to remove the listener.
         */
        private fun detachFrameMetricsListener(
            collector: ScreenRenderingCollector,
            window: Window,
            systemListener: Window.OnFrameMetricsAvailableListener,
        ) {
            try {
                window.removeOnFrameMetricsAvailableListener(systemListener)
            } catch (t: Throwable) {
                logNonFatal(
                    logger = collector.logger,
                    message = "error while removing OnFrameMetricsAvailableListener from window",
                    throwable = t,
                )
            }
        }

        /**
         * Attaches the specified system listener to the window.
         *
         * @param window The window to which the listener will be attached.
         * @param systemListener The listener to attach.
         */
        private fun attachFrameMetricsListener(
            collector: ScreenRenderingCollector,
            window: Window,
            systemListener: Window.OnFrameMetricsAvailableListener,
        ) {
            try {
                window.addOnFrameMetricsAvailableListener(
                    systemListener,
                    collector.handler,
                )
            } catch (t: Throwable) {
                logNonFatal(
                    logger = collector.logger,
                    message = "error while attaching frameMetricsAvailableListener to the window",
                    throwable = t,
                )
            }
        }

        private fun onFrameMetricsAvailable(
            collector: ScreenRenderingCollector,
            systemTargetedWindow: Window,
            frameMetrics: FrameMetrics,
            dropCountSinceLastInvocation: Int,
        ) {
            // The dispatcher runs inline on the thread of the callback, which is the handler
            // passed when attaching.
            FrameMetricsDispatcher(collector, systemTargetedWindow, frameMetrics).run()
        }
    }

    /**
     * Receives the system's frame metrics and forwards them to the listeners for the provided window.
     * A snapshot of the listeners is notified.
     */
    internal class FrameMetricsDispatcher(
        private val collector: ScreenRenderingCollector,
        private val window: Window,
        private val metrics: FrameMetrics,
    ) : Runnable {
        override fun run() {
            try {
                // Copy the listeners under the lock, then calculate and notify outside it.
                // Listeners added or removed meanwhile can't disturb the iteration.
                val currentListeners =
                    synchronized(collector) {
                        // This return leaves run() itself, because synchronized is inline. With no
                        // listeners the frame is never calculated, and the calculator's last-frame
                        // state does not advance.
                        val listenersSnapshot = collector.belmetorListeners[window] ?: return
                        listenersSnapshot.toSet()
                    }

                // One calculation per frame, shared by every listener of the window.
                val calculatedFrame = collector.frameCalculator.calculateFrame(window, metrics)

                currentListeners.forEach {
                    FrameDataNotifier(it, calculatedFrame).run()
                }
            } catch (t: Throwable) {
                // Every Throwable is swallowed so nothing escapes into the frame-metrics callback.
                // Out-of-memory errors are also reported.
                defensiveLog(t)
                if (t is OutOfMemoryError) {
                    reportOOM(t)
                }
            }
        }
    }
}

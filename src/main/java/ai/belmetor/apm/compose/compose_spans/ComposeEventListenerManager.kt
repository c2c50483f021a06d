/*
 * Registers and unregisters one listener with the global ComposeEventDispatcher, following the
 * compose spans configuration. start and refresh only post work to the executor, so registration
 * happens later on the executor's thread; setEnabled checks three APM gates, stores the new value
 * and then schedules a refresh. The listener field is read and written only inside
 * synchronized(this), so concurrent add and remove calls cannot register two listeners or leave a
 * stale reference. Turning the feature off reaches the handler through onFeatureDisabled, and
 * turning off only screen loading reaches it through onScreenLoadingDisabled.
 */
package ai.belmetor.apm.compose.compose_spans

import ai.belmetor.apm.compose.ComposeEventDispatcher
import ai.belmetor.apm.compose.ComposeEventListener
import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansHandler
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.library.factory.Factory
import java.util.concurrent.Executor

internal class ComposeEventListenerManager(
    private val apmConfigurations: ApmConfigurationProvider,
    private val executor: Executor,
    private val listenerFactory: Factory<ComposeEventListener>,
    private val configurations: ComposeSpansConfigurationProvider,
    private val handler: ComposeSpansHandler,
) : ComposeSpansManager {

    /**
     * Non-null exactly while a listener created by this manager is registered with the dispatcher;
     * addListener and removeListener change the two together.
     */
    private var listener: ComposeEventListener? = null

    override fun start() {
        executor.execute {
            addListener()
        }
    }

    override fun refresh() {
        executor.execute {
            refreshInternal()
        }
    }

    /**
     * Runs on the executor. The enabled branch can repeat harmlessly, because addListener does
     * nothing when a listener is already registered, so repeated refreshes leave a single
     * listener.
     */
    private fun refreshInternal() {
        if (configurations.enabled) {
            addListener()

            resetHandlerIfNotEnabled()
        } else {
            removeListener()

            handler.onFeatureDisabled()
        }
    }

    private fun resetHandlerIfNotEnabled() {
        if (!configurations.isScreenLoadingEnabled()) {
            handler.onScreenLoadingDisabled()
        }
    }

    private fun removeListener() {
        synchronized(this) {
            listener?.let {
                ComposeEventDispatcher.removeListener(it)

                listener = null
            }
        }
    }

    private fun addListener() {
        synchronized(this) {
            // Enabled is checked again under the lock, so a start task that runs after the feature
            // was turned off registers nothing.
            if (listener == null && configurations.enabled) {
                listener = listenerFactory.create().also {
                    ComposeEventDispatcher.addListener(it)
                }
            }
        }
    }

    /**
     * setConfigured runs on the caller's thread, so the stored value is updated before the refresh
     * task is even queued.
     */
    private fun applyEnabled(enabled: Boolean) {
        configurations.setConfigured(enabled)

        refresh()
    }

    /**
     * The gates are checked in this order and only the first failing one is logged; in every
     * failing case nothing is stored and no refresh is queued.
     */
    override fun setEnabled(enabled: Boolean) {
        when {
            !apmConfigurations.isApmFeatureAvailable() -> APMLogger.e(
                "setComposableSpansEnabled wasn’t called as the performance monitoring product (APM)" +
                    " seems to be disabled for your company on Northwind. Please contact Contoso’s support" +
                    " team from your dashboard for more information.",
            )

            !apmConfigurations.isApmEnabled() -> APMLogger.e(
                "setComposableSpansEnabled wasn't called as the performance monitoring product (APM)" +
                    " seems to be disabled from your side. Please make sure to enable it first by following" +
                    " the instructions at this link:" +
                    " https://docs.northwind.example/reference/showing-and-manipulating-the-invocation#enable-or-disable-apm",
            )

            !configurations.isTraceFeatureEnabled() -> APMLogger.e(
                "setComposableSpansEnabled wasn’t called as the feature seems to be disabled for" +
                    " your company on Northwind. Please contact Contoso’s support team from your dashboard" +
                    " for more information.",
            )

            else -> applyEnabled(enabled)
        }
    }
}

/*
 * Attaches a lifecycle listener to the fragment event dispatcher only while APM and fragment
 * capturing are both enabled, and forwards session and disable events to an optional spans
 * handler. The overridden entry points only post work to the injected executor, so configuration
 * is read when the task runs, not when the call is made. Each task wraps its work in runCatching,
 * so failures are reported as non-fatal diagnostics and logged instead of reaching the executor.
 */
package ai.belmetor.apm.fragment

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.handler.fragment.FragmentSpansHandler
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.diagnostics.IBGDiagnostics
import java.util.concurrent.Executor

internal class FragmentCapturingManager(
    private val configurationProvider: ApmConfigurationProvider,
    private val lifecycleListener: FragmentsLifecycleListener,
    private val spansHandlerProvider: DependencyProvider<FragmentSpansHandler?>,
    private val executor: Executor,
    private val logger: InternalLogger
) : FragmentCapturingFeature {

    override fun start() {
        executor.execute {
            startCapturing()
        }
    }

    override fun stop() {
        executor.execute {
            stopCapturing()
        }
    }

    override fun onFeatureDisabled() {
        executor.execute {
            handleFeatureDisabled()
        }
    }

    override fun onNewSession(sessionId: String) {
        executor.execute {
            handleNewSession(sessionId)
        }
    }

    private fun startCapturing() {
        runCatching {
            // Start is skipped when either flag is off, so no listener is added.
            if (isCapturingEnabled()) {
                FragmentEventDispatcher.addListener(lifecycleListener)
            }
        }.onFailure { error ->
            val errorMessage = "Error occurred while starting fragments capturing feature: ${error.message}"
            IBGDiagnostics.reportNonFatal(error, errorMessage)
            logger.logError(errorMessage)
        }
    }

    private fun handleFeatureDisabled() {
        runCatching {
            unregisterListener()
            // The provider may return null, in which case only the listener is detached.
            spansHandlerProvider()?.onFeatureDisabled()
        }.onFailure { error ->
            val errorMessage =
                "Error occurred while handling fragments capturing feature feature disabled: ${error.message}"
            IBGDiagnostics.reportNonFatal(error, errorMessage)
            logger.logError(errorMessage)
        }
    }

    /**
     * Unlike feature disable, stopping does not notify the spans handler.
     */
    private fun stopCapturing() {
        runCatching {
            unregisterListener()
        }.onFailure { error ->
            val errorMessage =
                "Error occurred while stopping fragments capturing feature: ${error.message}"
            IBGDiagnostics.reportNonFatal(error, errorMessage)
            logger.logError(errorMessage)
        }
    }

    /**
     * Shared by stop and feature disable; the listener is reset before it is detached from the
     * dispatcher.
     */
    private fun unregisterListener() {
        lifecycleListener.reset()
        FragmentEventDispatcher.removeListener(lifecycleListener)
    }

    /**
     * Public and synchronous, unlike the overridden entry points; APM enabled with fragment
     * capturing disabled gives false.
     */
    fun isCapturingEnabled(): Boolean =
        configurationProvider.isApmEnabled() && configurationProvider.isFragmentsCapturingEnabled()

    private fun handleNewSession(sessionId: String) {
        runCatching {
            // A session change is passed on only while capturing is enabled.
            if (isCapturingEnabled()) {
                spansHandlerProvider()?.onNewSession(sessionId)
            }
        }.onFailure { error ->
            val errorMessage =
                "Error occurred while handling fragment capturing on new session started: ${error.message}"
            IBGDiagnostics.reportNonFatal(error, errorMessage)
            logger.logError(errorMessage)
        }
    }
}

/*
 * Fills in and tears down the cache model of a UiTraceContext over the life of a trace. startTrace
 * registers the context's power callback with the battery broadcast and, from Lollipop on, the
 * power-save broadcast. It then copies the start parameters and the current session id into the
 * model. endTrace writes the end values into the same model, stops the context's web view trace
 * handler and calls release. release unregisters the power callback and removes that handler from
 * the web view trace manager. Each broadcast and the manager come from providers that may return
 * null, in which case that step is skipped.
 */
package ai.belmetor.apm.uitrace.handler

import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.uitrace.UiTraceContext
import ai.belmetor.apm.uitrace.model.UiTraceEndParams
import ai.belmetor.apm.uitrace.model.UiTraceInitParams
import ai.belmetor.apm.util.powermanagement.BatteryLevelChangeBroadcast
import ai.belmetor.apm.util.powermanagement.PowerManagementCallback
import ai.belmetor.apm.util.powermanagement.PowerSaveModeBroadcast
import ai.belmetor.apm.webview.webview_trace.manager.WebViewTraceManager
import ai.belmetor.library.BuildFieldsProvider
import android.os.Build

/**
 * default implementation of the [UiTraceWrapperHandler] used to perform operations on
 * ui trace wrappers
 */
internal class DefaultUiTraceWrapperHandler(
    private val batteryLevelChangeBroadcastProvider: DependencyProvider<BatteryLevelChangeBroadcast?>,
    private val powerSaveModeBroadcastProvider: DependencyProvider<PowerSaveModeBroadcast?>,
    private val webViewTraceManagerProvider: DependencyProvider<WebViewTraceManager?>,
    private val sessionHandler: SessionHandler,
) : UiTraceWrapperHandler {
    /**
     * Register and unregister check the same version gate, so below Lollipop the power-save
     * broadcast is never touched on either path.
     */
    private fun isLollipopOrNewer(): Boolean = BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.LOLLIPOP

    private fun updateCacheModel(
        wrapper: UiTraceContext,
        params: UiTraceEndParams,
    ) {
        wrapper.cacheModel.apply {
            refreshRate = params.refreshRate
            // Duration is the elapsed time at the end minus the start time stored by startTrace.
            // For example, a start of 1_000_000 and an elapsed time of 1_250_000 give 250_000
            // microseconds.
            durationMicro = params.elapsedTimeMicro - startTimeMicro
            // A null class name compares as an empty string, so a null model value and an empty
            // parameter leave the field null. Any other difference overwrites it.
            if ((activityClassName ?: "") != params.activityClassName) {
                activityClassName = params.activityClassName
            }
            moduleName = params.moduleName
        }
    }

    override fun startTrace(
        wrapper: UiTraceContext,
        initModel: UiTraceInitParams,
    ) {
        // The listener is registered before the model is filled, so a power change arriving during
        // startTrace already reaches the callback.
        registerPowerListener(wrapper.powerManagementCallback)

        wrapper.cacheModel.apply {
            traceName = initModel.traceName
            screenTitle = initModel.screenTitle
            // Stays null when the session handler has no current session.
            sessionId = sessionHandler.getCurrentSession()?.id
            batteryLevel = initModel.batteryLevel
            powerSaveModeEnabled = initModel.powerSaveModeEnabled
            screenOrientation = initModel.screenOrientation
            timeStampMicros = initModel.timeStampMicros
            startTimeMicro = initModel.startTimeMicro
            isUserDefined = initModel.isUserDefined
        }
    }

    private fun unregisterPowerListener(listener: PowerManagementCallback) {
        batteryLevelChangeBroadcastProvider()?.unregister(listener)
        if (isLollipopOrNewer()) {
            powerSaveModeBroadcastProvider()?.unregister(listener)
        }
    }

    private fun registerPowerListener(listener: PowerManagementCallback) {
        batteryLevelChangeBroadcastProvider()?.register(listener)
        if (isLollipopOrNewer()) {
            powerSaveModeBroadcastProvider()?.register(listener)
        }
    }

    override fun endTrace(
        wrapper: UiTraceContext,
        params: UiTraceEndParams,
    ) {
        updateCacheModel(wrapper, params)
        // Stopping happens before release unregisters the handler from the manager.
        wrapper.webViewTraceHandler?.stop()
        release(wrapper)
    }

    /**
     * Can also be called on its own. In that case the model is not updated, and the web view
     * handler is unregistered without being stopped.
     */
    override fun release(wrapper: UiTraceContext) {
        unregisterPowerListener(wrapper.powerManagementCallback)

        wrapper.webViewTraceHandler?.let {
            webViewTraceManagerProvider()?.unregisterListener(it)
        }
    }
}

/*
 * Turns on flow tracking in the handler only when the configuration provider reports it enabled;
 * otherwise the call does nothing.
 */
package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.configuration.AppFlowConfigProvider
import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler

/**
 * `EnableFlowUseCase` mainly responsible for enabling AppFlow by calling `enableFlow` in
 * `AppFlowSessionHandler`
 */
class EnableFlowUseCase(
    private val handler: AppFlowSessionHandler,
    private val configurationProvider: AppFlowConfigProvider,
) : UseCase<Unit, Unit> {
    override fun invoke(param: Unit) {
        // The enabled flag is read on every call, so a configuration change applies on the next
        // invoke.
        configurationProvider.enabled.takeIf { it }?.let {
            handler.enableFlow(1, true)
        }
    }
}

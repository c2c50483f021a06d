package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler

/**
 * `StopFlowUseCase` mainly responsible for stopping Flow by calling `endFlow()` in
 * `AppFlowSessionHandler`
 */
class StopFlowUseCase(private val handler: AppFlowSessionHandler) : UseCase<Unit, Unit> {
    /**
     * No name or timestamp is passed; handler.endFlow() decides what ends.
     */
    override fun invoke(param: Unit) {
        handler.endFlow()
    }
}

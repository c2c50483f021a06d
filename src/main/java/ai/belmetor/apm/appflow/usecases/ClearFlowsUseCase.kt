package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler

/**
 * `ClearFlowsUseCase` mainly responsible for clearing flows by calling `clear` in
 * `AppFlowSessionHandler`
 */
class ClearFlowsUseCase(private val handler: AppFlowSessionHandler) : UseCase<Unit, Unit> {
    /**
     * Unlike the other use cases, this call has no configuration check.
     */
    override fun invoke(param: Unit) {
        handler.clear()
    }
}

package ai.belmetor.apm.appflow.usecases

/**
 * The name the app-flow listeners give a [UseCase] they are handed.
 */
typealias AppFlowUseCase<Param, Result> = UseCase<Param, Result>

/*
 * Ends a named flow once the configuration check, name validation, sanitizing and mapping to a
 * timed event all succeed. Background flows are refreshed from the event's timestamp first, but
 * unlike in a start, the refresh result does not stop the end. If the handler reports the flow as
 * not started, a no-flow-to-end message is logged. The end is still passed to the handler with the
 * event's micro time.
 */
package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.appflow.log.logNoFlowToEnd
import ai.belmetor.apm.appflow.validate.AppFlowValidator
import ai.belmetor.apm.appflow.validate.FlowSanitizer
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventMapper
import ai.belmetor.apm.model.TimedEvent
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.library.core.eventbus.AppStateEvent

/**
 * `EndFlowUseCase` responsible for ending Flow
 */
class EndFlowUseCase(
    private val handler: AppFlowSessionHandler,
    private val logger: InternalLogger,
    private val configurationsValidator: ApiValidator<Unit>,
    private val flowNameValidator: ApiValidator<String?>,
    private val flowNameSanitizer: Sanitizer<String?>,
    private val appStateProvider: DependencyProvider<AppStateEvent?>,
    private val refreshBackgroundFlowUseCase: UseCase<Long, Boolean?>,
) : UseCase<TimedEvent<String?>, Unit> {

    override fun invoke(param: TimedEvent<String?>) {
        // A false configuration check, an invalid name, or null from the sanitizer or the mapper
        // stops the chain without logging.
        isConfigurationEnabled()
            .takeIf { it }
            ?.let {
                param.takeIf { AppFlowValidator.isFlowNameValid(flowNameValidator, it) }
                    ?.let {
                        FlowSanitizer.sanitizeFlowName(flowNameSanitizer, it)?.let {
                            EventMapper.toEvent(it)?.also {
                                // The refresh result is discarded, so the flow is ended whatever
                                // it returns.
                                refreshBackgroundFlowUseCase(it.event.timeStampMillis)
                            }?.let { endFlowName ->
                                endFlowName.logEnd()
                                endFlowName.endFlow(appStateProvider)
                            }
                        }
                    }
            }
    }

    private fun isConfigurationEnabled() = configurationsValidator.isValid(Unit)

    private fun TimedEvent<String?>.logEnd() {
        // The not-started check runs before endFlow, so it reflects the handler state before this
        // end is applied.
        takeIf { handler.isFlowNotStarted(name, hasEnded = 2) == true }?.let {
            name()?.let {
                logger.logNoFlowToEnd(it)
            }
        }
    }

    private fun TimedEvent<String?>.endFlow(appStateProvider: DependencyProvider<AppStateEvent?>): Boolean? {
        // A null name returns null without calling the handler.
        return handler.endFlow(
            name ?: return null,
            event.microTime,
        )
    }

    private fun TimedEvent<String?>.name() = name

    // A missing app state counts as background
    private fun AppStateEvent?.isAppOnBackground() =
        this?.let { it is AppStateEvent.BackgroundAppStateEvent } ?: true
}

/*
 * Starts a named flow after the configuration check, name validation, sanitizing and mapping to a
 * timed event succeed. If refreshing background flows from the event's timestamp returns true, the
 * start is dropped. That case and a false start result both log that the flow was already started,
 * using the original unsanitized name.
 */
package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.appflow.log.logFlowAlreadyStarted
import ai.belmetor.apm.appflow.validate.AppFlowValidator
import ai.belmetor.apm.appflow.validate.FlowSanitizer
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventMapper
import ai.belmetor.apm.model.TimedEvent
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.apm.sanitization.Sanitizer

/**
 * `FlowStart` mainly responsible for starting Flow
 */
class FlowStartUseCase(
    private val handler: AppFlowSessionHandler,
    private val logger: InternalLogger,
    private val configurationsValidator: ApiValidator<Unit>,
    private val flowNameValidator: ApiValidator<String?>,
    private val flowNameSanitizer: Sanitizer<String?>,
    private val refreshBackgroundFlowUseCase: UseCase<Long, Boolean?>,
) : UseCase<TimedEvent<String?>, Unit> {
    override fun invoke(param: TimedEvent<String?>) {
        isConfigurationValid()
            .takeIf { it }
            ?.let { param.takeIf { AppFlowValidator.isFlowNameValid(flowNameValidator, it) } }
            ?.let { FlowSanitizer.sanitizeFlowName(flowNameSanitizer, it) }
            ?.let { EventMapper.toEvent(it) }
            ?.takeIf { !it.isRefreshed(param.name) }
            ?.isApiStarted(param.name)
    }

    /**
     * Only a true refresh result blocks the start; false or null lets it continue.
     */
    private fun TimedEvent<String?>.isRefreshed(originalFlowName: String?): Boolean {
        return refreshBackgroundFlowUseCase(this.event.timeStampMillis)?.takeIf { it }?.also {
            logFlowName(originalFlowName)
        } == true
    }

    /**
     * A null result, from a null name or from the handler, logs nothing; only false logs.
     */
    private fun TimedEvent<String?>.isApiStarted(originalFlowName: String?): Boolean? {
        return startFlow().also {
            if (it == false) {
                logFlowName(originalFlowName)
            }
        }
    }

    private fun isConfigurationValid() = configurationsValidator.isValid(Unit)

    private fun TimedEvent<String?>.startFlow(): Boolean? {
        return handler.startFlow(name ?: return null, event.microTime, 0L, false)
    }

    /**
     * A null original name skips the log and returns null.
     */
    private fun logFlowName(flowName: String?): Unit? {
        return flowName?.let {
            logger.logFlowAlreadyStarted(it)
        }
    }
}

/*
 * Adds a key/value attribute to a named flow after checking the configuration, validating and
 * sanitizing the attribute, and refreshing background flows. The sanitized copy supplies the name,
 * key and value passed to the handler. The original unsanitized attribute supplies the flow name
 * and key written to the logs. When the handler rejects an attribute, the current count is checked
 * against the configured maximum, which logs either a limit message or a missing-flow message.
 */
package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.appflow.configuration.AppFlowConfigProvider
import ai.belmetor.apm.appflow.log.logMaxAttributesReached
import ai.belmetor.apm.appflow.log.logNoFlowForAttribute
import ai.belmetor.apm.appflow.model.AppFlowAttribute
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.TimedEvent
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.apm.sanitization.Sanitizer

/**
 * `AddAttributeUseCase` responsible for adding attribute key/value pair to Flow
 */
class AddAttributeUseCase(
    private val handler: AppFlowSessionHandler,
    private val logger: InternalLogger,
    private val configurationsValidator: ApiValidator<Unit>,
    private val attributeValidator: ApiValidator<AppFlowAttribute>,
    private val attributeSanitizer: Sanitizer<AppFlowAttribute>,
    private val appFlowConfigurations: AppFlowConfigProvider,
    private val refreshBackgroundFlowUseCase: UseCase<Long, Boolean?>,
) : UseCase<TimedEvent<AppFlowAttribute>, Unit> {

    /**
     * Each step stops the chain on a false or null result, so an invalid configuration, an invalid
     * attribute, a null sanitized attribute or a refreshed background flow all leave the flow
     * untouched.
     */
    override fun invoke(param: TimedEvent<AppFlowAttribute>) {
        isConfigurationValid().takeIf { it }?.let { param }?.takeIf { param.isAttributeValid() }?.let {
            attributeSanitizer.sanitize(param.name)?.let { sanitizedAttribute ->
                if (!param.isFlowRefreshed()) {
                    Pair(param.name, sanitizedAttribute)
                } else {
                    null
                }
            }
        }?.also { (originalAttribute, sanitizedAttribute) ->
            originalAttribute.addAttribute(sanitizedAttribute)
        }
    }

    private fun TimedEvent<AppFlowAttribute>.isAttributeValid() = attributeValidator.isValid(name)

    /**
     * Only a true refresh result counts, and it also logs that no flow exists for the original
     * flow name; false or null lets the attribute through.
     */
    private fun TimedEvent<AppFlowAttribute>.isFlowRefreshed(): Boolean {
        return refreshBackgroundFlowUseCase(event.timeStampMillis)?.takeIf { it }
            ?.also {
                logger.append(name.name)
            } == true
    }

    private fun AppFlowAttribute.name(): String? {
        return name
    }

    private fun AppFlowAttribute.key(): String? {
        return key
    }

    private fun AppFlowAttribute.value(): String? {
        return value
    }

    /**
     * A null sanitized name or key skips everything; a null value adds nothing and only queries
     * the handler through getAttribute.
     */
    private fun AppFlowAttribute.addAttribute(sanitizedAttribute: AppFlowAttribute) {
        sanitizedAttribute.name()?.let { name ->
            sanitizedAttribute.key()?.let { key ->
                val value = sanitizedAttribute.value()
                if (value != null) {
                    addAttributeToHandler(name, key, value)
                } else {
                    getAttributeValue(name, key)
                }
            }
        }
    }

    private fun AppFlowAttribute.addAttributeToHandler(name: String, key: String, value: String) {
        // Only a false result from the handler leads on to the limit check; true or null ends
        // here.
        handler.addAttribute(name, key, value)
            ?.takeIf { !it }?.let {
                addAttributeWithLimit(name, key, value)
            }
    }

    private fun AppFlowAttribute.addAttributeWithLimit(name: String, key: String, value: String): Int? {
        return handler.getFlowAttributeCount(name)?.also { attributesCount ->
            val maxAttributes = appFlowConfigurations.appFlowMaxAttrs
            // With a maximum of 10, a count of 9 goes on to logAttribute and a count of 10 logs
            // that the limit was reached; a null count logs nothing.
            maxAttributes
                .takeIf { attributesCount < it }?.let {
                    logAttribute(name, key, value)
                }
                ?: logger.logLimit(this, maxAttributes)
        }
    }

    private fun AppFlowAttribute.logAttribute(name: String, key: String, value: String) {
        // A false result logs that no flow has the unsanitized flow name.
        handler.logAttribute(name, key, value)?.takeIf { !it }?.let {
            logger.append(this.name)
        }
    }

    /**
     * A null flow name logs nothing.
     */
    private fun InternalLogger.append(flowName: String?) {
        flowName?.let {
            logNoFlowForAttribute(it)
        }
    }

    private fun isConfigurationValid() = configurationsValidator.isValid(Unit)

    private fun InternalLogger.logLimit(flowAttribute: AppFlowAttribute, maxAttributes: Int) {
        logMaxAttributesReached(
            flowAttribute.name,
            flowAttribute.key,
            maxAttributes,
        )
    }

    private fun getAttributeValue(name: String, key: String): Boolean? {
        return handler.getAttribute(name, key)
    }
}

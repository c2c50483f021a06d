package ai.belmetor.apm.appflow.validate

import ai.belmetor.apm.model.TimedEvent
import ai.belmetor.apm.sanitization.ApiValidator

/**
 * Checks a flow call's name with the given validator.
 */
object AppFlowValidator {
    fun isFlowNameValid(validator: ApiValidator<String?>, event: TimedEvent<String?>): Boolean =
        validator.isValid(event.name)
}

package ai.belmetor.apm.appflow.validate

import ai.belmetor.apm.model.TimedEvent
import ai.belmetor.apm.sanitization.Sanitizer

/**
 * Gives a flow call's event with its name sanitized, or null when the name is dropped.
 */
object FlowSanitizer {
    fun sanitizeFlowName(sanitizer: Sanitizer<String?>, event: TimedEvent<String?>): TimedEvent<String?>? =
        sanitizer.sanitize(event.name)?.let { TimedEvent(it, event.event) }
}

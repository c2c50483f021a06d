package ai.belmetor.apm.model

/**
 * An API call's input with the moment it was made.
 */
class TimedEvent<out T>(val name: T, val event: EventTimeMetricCapture)

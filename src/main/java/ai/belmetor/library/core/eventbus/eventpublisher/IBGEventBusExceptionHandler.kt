package ai.belmetor.library.core.eventbus.eventpublisher

/**
 * Runs an event bus action so that what it throws does not reach the publisher.
 */
interface IBGEventBusExceptionHandler {
    fun runDefensive(action: () -> Unit)
}

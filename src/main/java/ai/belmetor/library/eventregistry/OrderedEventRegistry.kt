package ai.belmetor.library.eventregistry

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.threading.OrderedExecutorService
import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Simple internal [UserStepRegistry] implementation for a single event where all events are expected to run via the [executor]
 * Note: this implementation queues events under the requesting key to ensure ordering
 */
internal class OrderedEventRegistry(
    private val executor: OrderedExecutorService,
    private val executorErrorMessage: String = "Failed to notify listeners",
    private val executorKey: String = "ORDERED_EVENT_REGISTRY"
) : UserStepRegistry {

    /**
     * Copy-on-write lets listeners be added or removed while a notification iterates its own
     * snapshot.
     */
    private val consumers = CopyOnWriteArrayList<Consumer<Any>>()

    /**
     * Returns false if the consumer is already registered, so it is never notified twice.
     */
    override fun addListener(consumer: Consumer<Any>): Boolean = consumers.addIfAbsent(consumer)

    override fun notifyListeners(o: Any) {
        // Every event is queued under one executor key, so listeners see events in the order they
        // were posted.
        executor.execute(executorKey, ListenerNotifier(executor, "BELMETOR-Core", executorErrorMessage, this, o))
    }

    override fun removeListener(consumer: Consumer<Any>): Boolean = consumers.remove(consumer)

    private class ListenerNotifier(
        private val executor: OrderedExecutorService,
        private val tag: String,
        private val errorMessage: String,
        private val registry: OrderedEventRegistry,
        private val event: Any
    ) : Runnable {
        override fun run() {
            try {
                registry.consumers.forEach {
                    try {
                        // if consumer.accept throws, nothing happens and the next consumer is notified
                        it.accept(event)
                    } catch (ignored: Throwable) {
                        /* no op */
                    }
                }
            } catch (e: Throwable) {
                // Reached only if iteration itself fails, because a throwing consumer is swallowed
                // inside the loop.
                val errorMessageWithException = errorMessage.constructErrorMessage(e)
                InstabugCore.reportError(e, errorMessageWithException)
                BelmetorSDKLogger.e(tag, errorMessageWithException, e)
            }
        }
    }

}

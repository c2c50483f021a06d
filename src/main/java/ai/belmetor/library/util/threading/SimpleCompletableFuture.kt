package ai.belmetor.library.util.threading

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A simple implementation of [Future] which can be completed by a supplied value.
 */
internal class SimpleCompletableFuture<V> : Future<V> {
    /**
     * Capacity 1: the first of complete, completeExceptionally or cancel wins, and later offers
     * return false.
     */
    private val completion: LinkedBlockingQueue<State> = LinkedBlockingQueue<State>(1)
    /**
     * Runs on the completing thread; get blocks until that run finishes or the task is cancelled.
     */
    private val result: FutureTask<V> =
        FutureTask {
            // Never null, because run is only called after an offer succeeded.
            @Suppress("UNCHECKED_CAST")
            return@FutureTask requireNotNull(completion.peek()).resolve() as V
        }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        completion
            .offer(State.CancelledState)
            .also {
                if (it) {
                    result.cancel(mayInterruptIfRunning)
                }
            }

    override fun isCancelled(): Boolean = completion.peek() == State.CancelledState

    /**
     * True as soon as a state is offered, slightly before get unblocks.
     */
    override fun isDone(): Boolean = completion.isNotEmpty()

    override fun get(): V = result.get()

    override fun get(
        timeout: Long,
        unit: TimeUnit,
    ): V = result.get(timeout, unit)

    /**
     * Completes this future with the supplied value. If the future is already completed, nothing happens.
     *
     * @param value The value to complete the promise.
     * @return `true` if completion was successful.
     */
    fun complete(value: V): Boolean =
        completion
            .offer(State.CompletedState(value))
            .also {
                if (it) {
                    result.run()
                }
            }

    /**
     * Completes this future with the supplied value. If the future is already completed, nothing happens.
     *
     * @param value The future to await the completion on.
     * @return `true` if completion was successful.
     */
    fun complete(value: Future<V>): Boolean = complete(value.get())

    /**
     * Completes this future exceptionally with the supplied value. If the future is already completed, nothing happens.
     *
     * @param ex The [Throwable] to complete the promise.
     * @return `true` if completion was successful.
     */
    fun completeExceptionally(ex: Throwable): Boolean =
        completion
            .offer(State.FailedState(ex))
            .also {
                // FutureTask captures what resolve throws, so get throws an ExecutionException
                // wrapping ex.
                if (it) {
                    result.run()
                }
            }

    sealed class State {
        abstract fun resolve(): Any?

        object CancelledState : State() {
            override fun resolve(): Nothing = throw CancellationException()
        }

        class FailedState(
            private val throwable: Throwable,
        ) : State() {
            override fun resolve(): Nothing = throw throwable
        }

        /**
         * Holds Any? so a null V can be a result.
         */
        class CompletedState(
            private val value: Any?,
        ) : State() {
            override fun resolve(): Any? = value
        }
    }
}

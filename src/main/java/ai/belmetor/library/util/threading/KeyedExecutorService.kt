/*
 * Gives plain ExecutorService callers a fixed key on an OrderedExecutorService: execute and
 * submit(Callable) go through the delegate's keyed overloads, and every other method forwards
 * unchanged. Lifecycle calls act on the shared delegate, so shutting down through one keyed view
 * affects every user of that delegate.
 */
package ai.belmetor.library.util.threading

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class KeyedExecutorService(
    private val key: String,
    private val delegate: OrderedExecutorService
) : ExecutorService {
    override fun execute(command: Runnable) {
        delegate.execute(
            key,
            command
        )
    }

    /**
     * Batch calls also skip the key, so their tasks get no ordering against this key's tasks.
     */
    override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return delegate.invokeAll(tasks)
    }

    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return delegate.invokeAny(tasks)
    }

    /**
     * Not keyed: this Runnable goes to the delegate's plain submit, so it is not ordered with
     * tasks sent under this key.
     */
    override fun submit(task: Runnable): Future<*> {
        return delegate.submit(task)
    }

    override fun <T> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit?
    ): MutableList<Future<T>> {
        return delegate.invokeAll(tasks, timeout, unit)
    }

    override fun <T> invokeAny(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit?
    ): T {
        return delegate.invokeAny(tasks, timeout, unit)
    }

    override fun <T> submit(task: Runnable?, result: T): Future<T> {
        return delegate.submit(task, result)
    }

    /**
     * Keyed, like execute; the returned Future comes from the delegate's keyed submit.
     */
    override fun <T> submit(task: Callable<T>): Future<T> {
        return delegate.submit(
            key,
            task
        )
    }

    override fun awaitTermination(
        timeout: Long,
        unit: TimeUnit?
    ): Boolean {
        return delegate.awaitTermination(timeout, unit)
    }

    override fun isShutdown(): Boolean {
        return delegate.isShutdown
    }

    override fun isTerminated(): Boolean {
        return delegate.isTerminated
    }

    override fun shutdown() {
        delegate.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> {
        return delegate.shutdownNow()
    }
}

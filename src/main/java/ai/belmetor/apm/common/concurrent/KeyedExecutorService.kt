/*
 * Adapts an OrderedExecutorService to the plain ExecutorService interface by holding one fixed
 * key. Only execute and submit(Callable) pass that key to the delegate's keyed methods. The other
 * submit and invoke overloads and the lifecycle methods forward unchanged and unkeyed. Several
 * instances can therefore share one delegate while each tags its own work.
 */
package ai.belmetor.apm.common.concurrent

import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class KeyedExecutorService(private val key: String, private val delegate: OrderedExecutorService) :
    ExecutorService {

    override fun execute(command: Runnable) {
        // The key goes to the delegate's keyed execute, unlike the Runnable submit overloads
        // below.
        delegate.execute(key, command)
    }

    /**
     * Batch invocations skip the key and use the delegate's unkeyed methods.
     */
    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return delegate.invokeAll(tasks)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return delegate.invokeAny(tasks)
    }

    override fun submit(task: Runnable): Future<*> {
        // This overload passes no key, although submit(Callable) does.
        return delegate.submit(task)
    }

    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> {
        return delegate.invokeAll(tasks, timeout, unit)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T {
        return delegate.invokeAny(tasks, timeout, unit)
    }

    override fun <T : Any?> submit(task: Runnable, result: T): Future<T> {
        return delegate.submit(task, result)
    }

    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        // Keyed, the same as execute.
        return delegate.submit(key, task)
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = delegate.awaitTermination(timeout, unit)

    override fun isShutdown(): Boolean = delegate.isShutdown

    override fun isTerminated(): Boolean = delegate.isTerminated

    /**
     * Shutting down acts on the shared delegate, so it also affects tasks queued under other keys.
     */
    override fun shutdown() {
        delegate.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> = delegate.shutdownNow()
}

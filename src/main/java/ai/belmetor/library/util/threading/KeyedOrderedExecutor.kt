/*
 * Serializes tasks that share a string key while letting different keys run in parallel on a
 * delegate ExecutorService. The first task for a key is sent straight to the delegate and creates
 * that key's queue. Later tasks wait in the queue, and each finishing OrderedTask hands the next
 * one to the delegate, removing the key once the queue is empty. Methods without a key forward to
 * the delegate unchanged.
 */
package ai.belmetor.library.util.threading

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * This class is used to mention what queue each runnable belong to and if it's the same queue,
 * these runnables won't be executed concurrently but instead will be placed in a queue and executed
 * sequentially.
 *
 * This enables executing some operations that touches the same property on a shared resource in a
 * safe, concurrent way.
 */
internal class KeyedOrderedExecutor(private val delegate: ExecutorService) :
    OrderedExecutorService,
    ExecutorService {

    /**
     * A key is present only while a task for it is running or handed to the delegate; its list
     * holds the tasks still waiting.
     */
    @Volatile
    private var keyedQueues = LinkedHashMap<String, LinkedList<Runnable>>()

    override fun execute(runnable: Runnable) {
        delegate.execute(runnable)
    }

    override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> =
        delegate.invokeAll(tasks)

    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T =
        delegate.invokeAny(tasks)

    override fun submit(task: Runnable?): Future<*> = delegate.submit(task)

    private fun enqueue(
        key: String,
        runnable: Runnable
    ) {
        var shouldExecute = false
        lateinit var task: OrderedTask

        // OrderedTask.run locks on the same literal, so appending to a queue cannot interleave
        // with the emptiness check that removes it.
        synchronized("OrderedExecutor") {
            var queue = keyedQueues[key]
            if (queue == null) {
                keyedQueues[key] = LinkedList()
                queue = keyedQueues[key]
                shouldExecute = true
            }
            task = OrderedTask(key, runnable, queue)
            if (!shouldExecute) {
                queue?.also {
                    if (keyedQueues[key] == null) {
                        keyedQueues[key] = it
                        execute(task)
                    } else {
                        it.offerLast(task)
                    }
                }
            }
        }

        if (shouldExecute) {
            execute(task)
        }
    }

    override fun execute(key: String, runnable: Runnable) {
        enqueue(key, runnable)
    }

    override fun <T> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> = delegate.invokeAll(tasks, timeout, unit)

    override fun <T> invokeAny(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): T = delegate.invokeAny(tasks, timeout, unit)

    override fun <T> submit(task: Runnable?, result: T): Future<T> =
        delegate.submit(task, result)

    override fun <T> submit(task: Callable<T>): Future<T> = delegate.submit(task)
    override fun <T> submit(
        key: String,
        callable: Callable<T>
    ): Future<T> {
        // Wrapping in FutureTask lets the caller get the result or thrown exception through the
        // returned future while the task waits its turn in the key's queue.
        val future = FutureTask(callable)
        enqueue(
            key,
            future
        )
        return future
    }

    override fun awaitTermination(
        timeout: Long,
        unit: TimeUnit
    ): Boolean = delegate.awaitTermination(timeout, unit)

    override fun isShutdown(): Boolean = delegate.isShutdown

    override fun isTerminated(): Boolean = delegate.isTerminated

    override fun shutdown() {
        delegate.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable>? = delegate.shutdownNow()

    inner class OrderedTask(
        private val key: String,
        private val task: Runnable,
        private val queue: Queue<Runnable>?
    ) : Runnable {
        override fun run() {
            var next: Runnable? = null

            try {
                task.run()
            } finally {
                // This sits in finally so the next queued task starts even when this one throws;
                // otherwise the key would stay mapped and its later tasks would never run.
                synchronized("OrderedExecutor") {
                    // Example: A, B and C are enqueued under one key. A runs, and its finish polls
                    // B; B's finish polls C; C then finds the queue empty and removes the key, so
                    // the next enqueue starts a new chain.
                    if (queue?.isEmpty() == true) {
                        keyedQueues.remove(key)
                    } else {
                        next = queue?.poll()
                    }

                    next?.also {
                        delegate.execute(next)
                    }
                }
            }
        }
    }
}

/*
 * Runs cache operations on an ordered executor under one queue id; executeForResult blocks the
 * caller until the submitted operation returns its value.
 */
package ai.belmetor.early_crash.threading

import ai.belmetor.library.util.threading.OrderedExecutorService

internal class OrderedCacheExecutor(
    private val executor: OrderedExecutorService,
    private val execQId: String,
): CacheExecutionMode {

    override fun execute(operation: () -> Unit) = executor.execute(execQId) { operation() }

    override fun <T> executeForResult(operation: () -> T): T {
        val future = executor.submit(execQId) { operation() }
        return future.get()
    }
}

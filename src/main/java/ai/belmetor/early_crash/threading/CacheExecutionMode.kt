/*
 * Defines how cache operations run: either directly on the calling thread, or on the shared
 * ordered executor under one fixed queue id. Each mode is built lazily on first use and then
 * shared through the companion object.
 */
package ai.belmetor.early_crash.threading

import ai.belmetor.library.util.threading.PoolProvider

interface CacheExecutionMode {

    fun <T> executeForResult(operation: () -> T): T

    fun execute(operation: () -> Unit)

    companion object {

        val synchronousMode: CacheExecutionMode by lazy(SynchronousModeFactory)

        val orderedMode: CacheExecutionMode by lazy(OrderedModeFactory)

        private object SynchronousModeFactory : () -> CacheExecutionMode {

            override fun invoke(): CacheExecutionMode = SynchronousMode()

            // Runs operations directly on the calling thread.
            private class SynchronousMode : CacheExecutionMode {

                override fun execute(operation: () -> Unit) = operation()

                override fun <T> executeForResult(operation: () -> T): T = operation()
            }
        }

        private object OrderedModeFactory : () -> CacheExecutionMode {

            /**
             * Every ordered-mode operation is sent to the ordered executor under this same queue
             * id.
             */
            override fun invoke(): CacheExecutionMode {
                val orderedExecutor = PoolProvider.getInstance().getOrderedExecutor()
                val execQId = "early-crashes-cache-op-exec"
                return OrderedCacheExecutor(orderedExecutor, execQId)
            }
        }
    }
}

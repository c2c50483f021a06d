package ai.belmetor.library.util.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's thread pools.
 */
class PoolProvider private constructor() {
    private val orderedExecutorService: OrderedExecutorService by lazy {
        KeyedOrderedExecutor(Executors.newCachedThreadPool { r -> Thread(r, "belmetor-ordered").apply { isDaemon = true } })
    }

    fun getOrderedExecutor(): OrderedExecutorService = orderedExecutorService

    companion object {
        private val providerInstance by lazy { PoolProvider() }

        @JvmStatic
        fun getInstance(): PoolProvider = providerInstance

        private val ioExecutor by lazy {
            Executors.newCachedThreadPool { r -> Thread(r, "belmetor-io").apply { isDaemon = true } }
        }

        private val networkingExecutors = HashMap<String, ExecutorService>()

        /** One single-thread executor per name, for the network calls of a feature. */
        @JvmStatic
        @Synchronized
        fun getNetworkingSingleThreadExecutorService(name: String): ExecutorService =
            networkingExecutors.getOrPut(name) {
                Executors.newSingleThreadExecutor { r -> Thread(r, "belmetor-network-$name").apply { isDaemon = true } }
            }

        /** Runs the task on the main thread. */
        @JvmStatic
        fun postMainThreadTask(task: Runnable) {
            Handler(Looper.getMainLooper()).post(task)
        }

        /** Runs the task on the SDK's IO threads, after the tasks posted before it under the same key. */
        @JvmStatic
        fun postOrderedIOTask(key: String, task: Runnable) {
            getInstance().getOrderedExecutor().execute(key, task)
        }

        /** Runs the task on the SDK's IO threads. */
        @JvmStatic
        fun postIOTask(task: Runnable) {
            ioExecutor.execute(task)
        }
    }
}

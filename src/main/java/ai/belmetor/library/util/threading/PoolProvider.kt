package ai.belmetor.library.util.threading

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
    }
}

package ai.belmetor.library.util.threading

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Runs the tasks given under one key one after another, in order.
 */
interface OrderedExecutorService : ExecutorService {
    fun execute(key: String, runnable: Runnable)
    fun <T> submit(key: String, callable: Callable<T>): Future<T>
}

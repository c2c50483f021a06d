/*
 * Turns a request's callbacks into a Future of Runnable. When the request reports a result, the
 * future is completed, and whoever calls get() and runs the returned Runnable decides when and on
 * which thread the subclass handler runs. Every Future method delegates to the one wrapped future,
 * so cancelling or completing through this object is seen through both.
 */
package ai.belmetor.library.networkv2.request

import ai.belmetor.library.util.threading.SimpleCompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Defers the callbacks (onSucceeded & onFailed): the future is completed with a Runnable
 * that calls deferredOnSucceeded or deferredOnFailed once it is run later.
 */
internal abstract class DeferredCallBack<T, K>(
    private val future: SimpleCompletableFuture<Runnable> = SimpleCompletableFuture()
) : Request.Callbacks<T?, K>, Future<Runnable?> {

    final override fun onSucceeded(response: T?) {
        future.complete { deferredOnSucceeded(response) }
    }

    final override fun onFailed(error: K) {
        future.complete { deferredOnFailed(error) }
    }

    abstract fun deferredOnSucceeded(response: T?)

    abstract fun deferredOnFailed(error: K)

    /**
     * Completes with a no-op Runnable by default, so a caller blocked in get() is released even if
     * neither callback ever fires; does nothing once the future is done.
     */
    fun completeIfNotCompleted(runnable: Runnable = Runnable {}) {
        if (!isDone) {
            future.complete(runnable)
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }

    override fun isDone(): Boolean {
        return future.isDone
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun get(): Runnable? {
        return future.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): Runnable? {
        return future.get(timeout, unit)
    }
}

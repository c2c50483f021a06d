/*
 * Pool helpers: executeOnPool blocks the caller until a ReturnableRunnable finishes on the pool
 * and returns its value, or null on any failure; postDelayed forwards to PoolProvider's static
 * delayed post.
 */
package ai.belmetor.library.util.threading

import ai.belmetor.library.apichecker.ReturnableRunnable
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

fun ThreadPoolExecutor.executeOnPool(runnable: ReturnableRunnable): Any? {
    try {
        return submit(Callable {
            try {
                runnable.run()
            } catch (e: Throwable) {
                // Throwables are logged here, and out-of-memory errors are also reported, then the
                // task yields null.
                defensiveLog(e)
                if (e is OutOfMemoryError) {
                    reportOOM(e)
                }
                null
            }
        }).get()
    } catch (e: ExecutionException) {
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
    return null
}

fun PoolProvider.postDelayed(delay: Long, runnable: Runnable) {
    PoolProvider.postDelayedTask(runnable, delay)
}

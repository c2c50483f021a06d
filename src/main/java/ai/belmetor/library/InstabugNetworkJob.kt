package ai.belmetor.library

import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.PoolProvider

/**
 * A job that sends what a feature collected; start() queues a run on the job's own
 * single-thread networking executor, so runs of one job never overlap.
 */
abstract class InstabugNetworkJob {
    abstract fun start()

    protected fun enqueueJob(tag: String, job: () -> Unit) {
        PoolProvider.getNetworkingSingleThreadExecutorService(javaClass.name).execute {
            try {
                job()
            } catch (t: Throwable) {
                BelmetorSDKLogger.e(tag, "Network job failed: ${t.message}", t)
            }
        }
    }
}

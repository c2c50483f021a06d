package ai.belmetor.library.util

import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Only one run is pending at a time, and it receives the value from the most recent call.
 */
internal class Debouncer(private val scheduler: ScheduledExecutorService) : JobDebouncer {

    private var pendingFuture: Future<*>? = null
    private val pendingValue: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Debounces a given job by a specified delay.
     *
     * @param job The job to execute after debouncing. Takes the latest value as a parameter.
     * @param value The value to pass to the job. This will be the most recent value.
     * @param delay The delay (in milliseconds) before executing the job.
     */
    @Synchronized
    override fun debounce(
        job: DebounceJob,
        value: Any?,
        delay: Long,
    ) {
        // Update the pending value.
        pendingValue.set(value)

        // Check if there's already a pending job.
        if (pendingFuture?.isDone == false) {
            // While a run is pending, later calls only replace the value. Their job and delay are
            // ignored, so the delay counts from the call that scheduled the run.
            return
        }

        // Schedule a new job.
        scheduleJob(job, delay)
    }

    private fun runPendingJob(job: DebounceJob) {
        // Clearing the future lets the next call schedule a new run.
        val latestValue = synchronized(this) {
            pendingFuture = null
            pendingValue.get()
        }
        // Execute the job with the latest value.
        latestValue?.let { value ->
            job.invoke(value)
        }
    }

    private fun scheduleJob(
        job: DebounceJob,
        delay: Long,
    ) {
        val future =
            scheduler.schedule({ runPendingJob(job) }, delay, TimeUnit.MILLISECONDS)

        pendingFuture = future
    }
}

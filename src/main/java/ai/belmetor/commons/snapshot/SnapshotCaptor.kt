package ai.belmetor.commons.snapshot

import ai.belmetor.commons.logging.runOrReportError
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A captor that takes a snapshot every [capturingPeriod] seconds on the scheduler, the first one
 * when started.
 */
abstract class SnapshotCaptor<T>(
    private val scheduler: ScheduledExecutorService,
) : Captor<T> {

    /** Seconds between two captures. */
    abstract val capturingPeriod: Long

    private var future: ScheduledFuture<*>? = null

    protected abstract fun capture()

    protected abstract fun onStart()

    protected abstract fun onShutdown()

    @Synchronized
    override fun start() {
        if (future != null) return
        onStart()
        future = scheduler.scheduleAtFixedRate(
            { runCatching { capture() }.runOrReportError("Error while capturing snapshot $id: ") },
            0,
            capturingPeriod,
            TimeUnit.SECONDS,
        )
    }

    /** Stops the captures; a capture already running is interrupted. */
    @Synchronized
    override fun shutdown() {
        future?.cancel(true) ?: return
        future = null
        onShutdown()
    }
}

/*
 * Passes screenshot requests to the captor only while the shared authorization set has an id.
 * Otherwise the request's listener gets a failure. Evaluations and synchronous checks run on the
 * ordered executor under one key. When an evaluation leaves no ids, the current span directory is
 * deleted.
 */
package ai.belmetor.library.visualusersteps

import ai.belmetor.library.SpansCacheDirectory
import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.screenshot.instacapture.ScreenshotRequest
import ai.belmetor.library.util.threading.OrderedExecutorService

internal class ReproScreenshotsCapturingProxy(
    private val originalCaptor: () -> ScreenshotCaptor,
    private val savingDirectory: SpansCacheDirectory,
    private val executor: OrderedExecutorService,
) : CapturingProxyBase(),
    ScreenshotCapturingProxy {
    override fun capture(request: ScreenshotRequest) {
        // Reads hasAuthIds on the calling thread, not through executeSync.
        if (!hasAuthIds()) {
            request.listener.onCapturingFailure(
                CaptureErrors.create(
                    "Repro screenshots capturing is disabled for all report types or feature not available",
                ),
            )
            return
        }
        // The captor is obtained from originalCaptor on every request.
        originalCaptor().capture(request)
    }

    override fun onEvaluationFinished() {
        if (!hasAuthIds()) {
            // runCatching keeps a failed delete inside the executor job. A null or already missing
            // directory is skipped.
            runCatching {
                savingDirectory.currentSpanDirectory?.takeIf { it.exists() }?.deleteRecursively()
            }
        }
    }

    override fun getEnabledCheck(): (ReproConfigurationsProvider) -> Boolean = ReproScreenshotsEnabledCheck

    override fun executeAsync(job: () -> Unit) {
        executor.execute("repro-screenshots-exec") {
            job()
        }
    }

    /**
     * get() blocks the caller until the job has run on the executor.
     */
    override fun executeSync(job: () -> Any?): Any? =
        executor
            .submit("repro-screenshots-exec") {
                job()
            }.get()

    object ReproScreenshotsEnabledCheck : (ReproConfigurationsProvider) -> Boolean {
        override fun invoke(provider: ReproConfigurationsProvider): Boolean = provider.isReproScreenshotsEnabled
    }
}

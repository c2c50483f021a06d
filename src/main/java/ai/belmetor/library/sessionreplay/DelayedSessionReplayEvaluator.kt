/*
 * Wraps another evaluator: on a cold launch the evaluation is posted to run after delayMs (2000 ms
 * by default).
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.configurations.ColdLaunchProvider
import ai.belmetor.library.util.threading.PoolProvider
import ai.belmetor.library.util.threading.ThreadUtils

/**
 * Decorator for [SessionReplayUserEvaluator] that delays the evaluation on cold launch.
 */
internal class DelayedSessionReplayEvaluator(
    private val sessionReplayUserEvaluator: SessionReplayUserEvaluator,
    private val coldLaunchProvider: ColdLaunchProvider,
    private val poolProvider: PoolProvider,
    private val delayMs: Long = 2000L,
) : SessionReplayUserEvaluator {

    override fun evaluate() {
        if (coldLaunchProvider.isColdLaunch) {
            ThreadUtils.postDelayed(poolProvider, delayMs) {
                sessionReplayUserEvaluator.evaluate()
            }
            // Cleared after scheduling, so later calls evaluate immediately.
            coldLaunchProvider.isColdLaunch = false
        } else {
            sessionReplayUserEvaluator.evaluate()
        }
    }
}

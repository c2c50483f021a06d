/*
 * Makes and hands out the objects the v3 session code shares. The session data provider reads the
 * running session from SessionV3Manager, the background state comes from ForegroundChecker, and
 * the executor posts each task to one named ordered IO queue. The rating dialog detector is built
 * once, on first use, from that same executor and provider. Each getter returns the same instance
 * on every call.
 */
package ai.belmetor.library.sessionV3.di

import ai.belmetor.library.sessionV3.configurations.RatingConfigurations
import ai.belmetor.library.sessionV3.configurations.SessionConfigurations
import ai.belmetor.library.sessionV3.manager.SessionV3Manager
import ai.belmetor.library.sessionV3.providers.BackgroundStateProvider
import ai.belmetor.library.sessionV3.providers.ForegroundChecker
import ai.belmetor.library.sessionV3.providers.SessionDataProvider
import ai.belmetor.library.sessionV3.ratingDialogDetection.KeyboardDurationTracker
import ai.belmetor.library.sessionV3.ratingDialogDetection.KeyboardMonitorFactory
import ai.belmetor.library.sessionV3.ratingDialogDetection.RatingDialogActivityListener
import ai.belmetor.library.sessionV3.ratingDialogDetection.RatingDialogDetector
import ai.belmetor.library.util.threading.PoolProvider
import java.util.concurrent.Executor
import kotlin.random.Random

/** Provides the v3 sessions' collaborators. */
internal object SessionServiceLocator {
    private val sessionDataProvider = object : SessionDataProvider {
        // nextInt covers every Int and toUInt moves negatives to the top half, e.g. -1 becomes
        // 4294967295, so ids span 0 to 2^32 - 1.
        override fun getRandomId(): UInt = Random.nextInt().toUInt()

        // Worked out on each read, so it follows sessions as they start and end.
        override val isSessionDataAvailable: Boolean
            get() = SessionV3Manager.currentSession() != null
    }

    fun getSessionDataProvider(): SessionDataProvider = sessionDataProvider

    fun getBackgroundStateProvider(): BackgroundStateProvider = ForegroundChecker

    /** One ordered queue for the sessions' work. */
    private val sessionExecutor = Executor { PoolProvider.postOrderedIOTask("v3-session-executor", it) }

    fun getSessionExecutor(): Executor = sessionExecutor

    /** v3 sessions run whenever the SDK runs: [SessionV3Manager] starts them unconditionally. */
    private val sessionConfigurations = object : SessionConfigurations {
        override val isSessionEnabled: Boolean = true
    }

    /**
     * Lazy, so the keyboard tracker and detector are made only on the first getRatingDetector
     * call, once sessionExecutor and sessionConfigurations are set. The detector posts to the same
     * ordered executor as the session tasks.
     */
    private val ratingDetector by lazy {
        RatingDialogDetector(
            sessionExecutor,
            sessionDataProvider,
            KeyboardDurationTracker(KeyboardMonitorFactory()),
            RatingConfigurations,
            sessionConfigurations,
        )
    }

    fun getRatingDetector(): RatingDialogActivityListener = ratingDetector
}

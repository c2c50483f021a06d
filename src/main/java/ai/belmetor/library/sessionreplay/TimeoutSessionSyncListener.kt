/*
 * Runs the app's session sync callback on the given executor and waits at most timeoutSeconds,
 * default 10, for its answer. The callback is consulted only when the configuration enables
 * callback evaluation. Every path other than the callback returning false accepts the session.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.SessionSyncListener
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.sessionreplay.model.SessionMetadata
import ai.belmetor.library.util.extenstions.logError
import ai.belmetor.library.util.extenstions.logInfo
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * A wrapper around [SessionSyncListener] that adds a timeout functionality.
 * If the user-defined listener takes too long to respond or fails, this class will
 * log the failure and accept the session.
 */
internal class TimeoutSessionSyncListener(
    private val executor: ExecutorService,
    private val configurations: SessionReplayConfigurations,
    private val timeoutSeconds: Long = 10,
    private val userSyncListenerGetter: () -> SessionSyncListener?
) : SessionSyncListener {
    override fun onSessionReadyToSync(metadata: SessionMetadata): Boolean {
        // The getter is called on every evaluation, so a listener set or cleared later takes
        // effect on the next session.
        val listener = userSyncListenerGetter()?.takeIf { configurations.isCallbackEvaluationEnabled() }

        // Logs the disabled notice on each call, whether or not a listener is set.
        checkEvaluationEnabled()

        var evaluationResult: Boolean? = listener?.let { userListener ->
            runCatching {
                // The calling thread blocks here. A timeout, an exception from the callback or an
                // interrupt is caught, logged and turned into true.
                executor.submit(Callable { userListener.onSessionReadyToSync(metadata) })
                    .get(
                        timeoutSeconds,
                        TimeUnit.SECONDS
                    )
            }
                .onFailure { logEvaluationError(it) }
                .getOrElse { true }
        }

        // we should default true in case the user didn't set a callback, or it's not enabled.
        if (evaluationResult == null) {
            evaluationResult = true
        }

        return evaluationResult
    }

    private fun checkEvaluationEnabled() {
        if (!configurations.isCallbackEvaluationEnabled()) {
            logInfo("The callback evaluation isn't enabled as it seems to be disabled for your Belmetor company account. Please, contact support to switch it on for you.", featureTag = "BELMETOR-SR")
        }
    }

    private fun logEvaluationError(error: Throwable) {
        // A timeout is logged at info level. Any other failure, such as the ExecutionException
        // wrapping the callback's own exception, is logged as an error with the throwable.
        if (error is TimeoutException) {
            logInfo(
                message = "the session Replay evaluation callback Timeout",
                featureTag = "BELMETOR-SR"
            )
        } else {
            logError(
                "The session replay evaluation callback crashed during the evaluation. Returning default state true.",
                error,
                featureTag = "BELMETOR-SR"
            )
        }
    }
}

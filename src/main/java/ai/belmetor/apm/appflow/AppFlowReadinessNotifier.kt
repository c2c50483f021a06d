/*
 * Blocks the caller while the app flow handler, on the given executor, picks which reported
 * session ids are ready. Those entries are marked ready, and a non-empty result sets the flag that
 * isReady reports.
 */
package ai.belmetor.apm.appflow

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.common.concurrent.ExecutorErrorReporter
import ai.belmetor.apm.v3_session_data_readiness.SessionDataHandler
import ai.belmetor.apm.v3_session_data_readiness.SessionReadinessItem
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

internal class AppFlowReadinessNotifier(
    private val executor: ExecutorService,
    private val handler: AppFlowSessionHandler,
) : SessionDataHandler {
    /**
     * This class never clears the flag once it is set.
     */
    private var readinessFlag = false

    override fun notifyReadiness(readiness: Map<String, SessionReadinessItem>) {
        try {
            executor.submit(Callable {
                val nonEndedSessions = handler.filterReadySessions(readiness.keys.toList())
                // A null result leaves both the flag and the readiness items untouched.
                nonEndedSessions?.let { endedSessions ->
                    if (endedSessions.isNotEmpty()) {
                        this@AppFlowReadinessNotifier.readinessFlag = true
                    }
                    endedSessions.forEach { endedSessionId ->
                        readiness[endedSessionId]?.markReady()
                    }
                }
            }).get()
        } catch (e: Throwable) {
            // Any failure, including one thrown inside the task and wrapped by get, goes to the
            // reporter instead of propagating.
            ExecutorErrorReporter.reportThrowable(e)
        }
    }

    override fun isReady(): Boolean = readinessFlag
}

package ai.belmetor.bganr

import java.io.File

/**
 * What the migration found for an earlier session: when it started and, when an exit of its
 * process was taken, when that exit happened.
 */
internal sealed class SessionMigrationState(
    val startTime: Long,
    val endTime: Long?,
) {
    /** The session ended in the ANR of [description]; its trace is in the session's folder. */
    class ValidatedSession(
        val sessionDir: File,
        startTime: Long,
        val isBackground: Boolean,
        val description: String?,
        endTime: Long?,
    ) : SessionMigrationState(startTime, endTime)

    /** No ANR could be told for the session. */
    class UnknownStartSession(
        sessionStartTime: Long,
        sessionEndTime: Long?,
    ) : SessionMigrationState(sessionStartTime, sessionEndTime)
}

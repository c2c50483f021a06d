package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.model.SessionLog

/** Stores session replay logs in the running session's files. */
internal interface LogStorage {
    /** Writes the log now; returns whether it was stored. */
    fun writeLog(log: SessionLog): Boolean

    /** Queues the log to be written. */
    fun enqueueLog(log: SessionLog)
}

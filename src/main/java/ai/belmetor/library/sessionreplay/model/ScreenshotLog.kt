package ai.belmetor.library.sessionreplay.model

/** A screenshot recorded into a session replay, with the log it belongs to. */
interface ScreenshotLog : SessionLog {
    fun associatedLog(): SessionLog?
}

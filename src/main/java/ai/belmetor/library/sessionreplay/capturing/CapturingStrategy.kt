package ai.belmetor.library.sessionreplay.capturing

/** One way of capturing a session's screens; started and closed by the screenshots recorder. */
interface CapturingStrategy {
    fun start()
    fun close()
}

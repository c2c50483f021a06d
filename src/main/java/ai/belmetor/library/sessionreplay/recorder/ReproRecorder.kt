package ai.belmetor.library.sessionreplay.recorder

/** Records a session's screenshots while it runs. */
internal interface ReproRecorder {
    fun start()
    fun refresh()
    fun close()
}

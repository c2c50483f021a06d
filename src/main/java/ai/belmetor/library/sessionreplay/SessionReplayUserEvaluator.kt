package ai.belmetor.library.sessionreplay

/** Asks the app's sync callback which finished sessions may be sent. */
internal fun interface SessionReplayUserEvaluator {
    fun evaluate()
}

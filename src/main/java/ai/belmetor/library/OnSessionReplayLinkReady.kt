package ai.belmetor.library

/** Told the link of the running session's replay, or null when there is none. */
fun interface OnSessionReplayLinkReady {
    fun onSessionReplayLinkReady(link: String?)
}

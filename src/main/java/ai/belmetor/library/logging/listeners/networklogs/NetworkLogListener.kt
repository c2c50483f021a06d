package ai.belmetor.library.logging.listeners.networklogs

/**
 * The app's hook on each captured network log: returns the (modified) snapshot to keep, or null to
 * drop the log.
 */
fun interface NetworkLogListener {
    fun onNetworkLogCaptured(snapshot: NetworkLogSnapshot): NetworkLogSnapshot?
}

package ai.belmetor.library

/**
 * A spans cache directory whose old spans are deleted only once every watcher that registered
 * has consented.
 */
internal interface WatchableSpansCacheDirectory : SpansCacheDirectory, FilesCacheDirectory {
    fun addWatcher(watcherId: Int)

    fun removeWatcher(watcherId: Int)

    fun consentOnCleansing(watcherId: Int)

    fun queryWatcherConsent(watcherId: Int): Boolean?
}

package ai.belmetor.library.logscollection

/**
 * Cleans up collected logs once every watcher of them agrees.
 */
internal fun interface CleanupTask {
    operator fun invoke()
}

package ai.belmetor.early_crash.network

/**
 * Sends cached crashes when invoked.
 */
internal fun interface CrashSyncTask {
    operator fun invoke()
}

package ai.belmetor.library.datahub

/**
 * Where a log handed to the hub is kept.
 */
internal fun interface LogStore {
    fun store(log: Log2)
}

package ai.belmetor.commons.snapshot

/**
 * Something that takes snapshots of the app ([T]) while it runs, from [start] until [shutdown].
 */
interface Captor<T> {
    val id: Int

    fun start()

    fun shutdown()
}

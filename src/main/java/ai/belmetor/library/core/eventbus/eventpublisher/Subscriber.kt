package ai.belmetor.library.core.eventbus.eventpublisher

/** Told each event of the bus it subscribed to. */
fun interface Subscriber<T> {
    fun onNewEvent(event: T)
}

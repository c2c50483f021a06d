package ai.belmetor.apm.model

/**
 * Gives an event whose input may be null the non-null form, or null without input.
 */
object EventMapper {
    fun <T : Any> toEvent(event: TimedEvent<T?>): TimedEvent<T>? =
        event.name?.let { TimedEvent(it, event.event) }
}

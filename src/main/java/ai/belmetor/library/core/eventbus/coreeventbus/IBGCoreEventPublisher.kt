package ai.belmetor.library.core.eventbus.coreeventbus

object IBGCoreEventPublisher {

    /**
     * Posts an SDK core event to the global [IBGSdkCoreEvent] event bus
     *
     * @param event The [IBGSdkCoreEvent] event to be published
     */
    @JvmStatic
    fun post(event: IBGSdkCoreEvent) {
        // @JvmStatic lets Java callers post without going through INSTANCE.
        IBGCoreEventBus.post(event)
    }
}

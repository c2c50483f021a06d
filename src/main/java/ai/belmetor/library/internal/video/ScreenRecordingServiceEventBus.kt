/*
 * Routes screen recording service data to a handler chosen by event name. Each name holds at most
 * one handler, so registering again replaces the previous one. Posting to a name with no handler
 * does nothing, and exceptions from a handler are logged rather than thrown back to the poster.
 */
package ai.belmetor.library.internal.video

import ai.belmetor.library.util.BelmetorSDKLogger
import kotlin.jvm.JvmStatic

internal object ScreenRecordingServiceEventBus {
    private val eventHandlers: MutableMap<String, EventHandlerWithData> = HashMap()

    @JvmStatic
    fun postEvent(eventName: String, data: ScreenRecordingServiceData) {
        eventHandlers[eventName]?.let {
            try {
                it.handleEventWithData(data)
            } catch (e: Exception) {
                BelmetorSDKLogger.e("BELMETOR-Core", "Something went wrong while post event ${e.message}")
            }
        }
    }

    @JvmStatic
    fun registerHandler(eventName: String, eventHandler: EventHandlerWithData) {
        eventHandlers[eventName] = eventHandler
    }

    @JvmStatic
    fun unregisterHandler(eventName: String) {
        eventHandlers.remove(eventName)
    }
}

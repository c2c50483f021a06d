/*
 * Defines the type strings that group core SDK events, and a process-wide bus that hands each
 * posted IBGSdkCoreEvent to its subscribers synchronously. Subscribers live in a copy-on-write
 * list, so subscribing or disposing during a post leaves the iteration in progress unchanged.
 */
package ai.belmetor.library.core.eventbus.coreeventbus

import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each constant becomes the type of one event group in IBGSdkCoreEvent, so several events can
 * share a value. For example, SessionStarted and SessionFinished both carry "session".
 */
const val TYPE_SESSION = "session"
const val TYPE_V3_SESSION = "v3_session"
const val TYPE_USER = "user"
const val TYPE_FEATURES_FETCHED = "featuresFetched"
const val TYPE_FEATURES = "features"
const val TYPE_APP_TOKEN = "app_token"
const val TYPE_ENCRYPTION_STATE = "encryption_state"
const val TYPE_REPRO_STATE = "repro_state"
const val TYPE_OS_VERSION = "os_version"
const val TYPE_SDK_VERSION = "sdk_version"
internal const val TYPE_CACHE_DUMP = "cache_dump"
const val TYPE_FOREGROUNDS_STATUS = "foreground_status"
const val TYPE_NETWORK = "network"
const val TYPE_CP_STATE_SCREEN_CHANGED = "cross_platform_state_screen_changed"
const val TYPE_CP_CRASH = "cross_platform_crashed"
internal const val TYPE_OVER_AIR_VERSION = "overair_version"

/**
 * The SDK's core event bus: every subscriber is told each posted event, on the posting thread.
 */
object IBGCoreEventBus {
    /**
     * post iterates a snapshot, so a subscriber added during a post is not called for that event.
     */
    private val subscribers = CopyOnWriteArrayList<Subscriber<IBGSdkCoreEvent>>()

    /**
     * An exception thrown by one subscriber is caught and discarded, so the subscribers after it
     * still receive the event.
     */
    fun post(event: IBGSdkCoreEvent) {
        subscribers.forEach { subscriber ->
            runCatching { subscriber.onNewEvent(event) }
        }
    }

    fun subscribe(
        subscriber: Subscriber<IBGSdkCoreEvent>,
    ): IBGDisposable {
        // A subscriber added twice is stored twice and called twice per post. Each returned
        // disposable removes one occurrence.
        subscribers.add(subscriber)
        return IBGDisposable { subscribers.remove(subscriber) }
    }
}

/*
 * Keeps a thread-safe list of the app's network trace listeners, which may hold nulls.
 */
package ai.belmetor.apm.handler.attributes

import ai.belmetor.apm.attributes.listeners.OnNetworkTraceListener

/**
 * Holds the app's network trace listeners.
 */
class AttributesHandler {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<OnNetworkTraceListener?>()

    /**
     * Returns a copy, so callers loop over a fixed snapshot.
     */
    fun getAll(): List<OnNetworkTraceListener?> = listeners.toList()
}

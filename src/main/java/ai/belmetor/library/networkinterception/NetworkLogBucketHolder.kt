/*
 * Wraps a NetworkLogBucket so callers can only add listeners to it.
 */
package ai.belmetor.library.networkinterception

import ai.belmetor.library.logging.listeners.networklogs.NetworkLogListener

class NetworkLogBucketHolder(private val bucket: NetworkLogBucket) {
    fun addListener(listener: NetworkLogListener) {
        bucket.addListener(listener)
    }
}

package ai.belmetor.anr.network

import ai.belmetor.anr.cache.AnrCache

/**
 * Sends the cached ANRs to the backend (POST /api/sdk/v3/anrs, one ANR each); an ANR the backend
 * took leaves the cache, the others wait for the next sync.
 */
internal class AnrNetworkJob private constructor() {

    /** Returns true when every cached ANR was sent. */
    fun sync(): Boolean = AnrCache.send("/api/sdk/v3/anrs")

    companion object {
        private val sharedJob by lazy { AnrNetworkJob() }

        @JvmStatic
        fun getInstance(): AnrNetworkJob = sharedJob
    }
}

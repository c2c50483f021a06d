package ai.belmetor.anr.network

import ai.belmetor.anr.cache.AnrCache
import ai.belmetor.commons.logging.logDebug
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sync.SdkRequest

/**
 * Sends the cached ANRs to the backend (POST /api/sdk/v3/anrs, one ANR each); an ANR the backend
 * took leaves the cache, the others wait for the next sync.
 */
internal class AnrNetworkJob private constructor() {

    /** Returns true when every cached ANR was sent. */
    @Synchronized
    fun sync(): Boolean {
        var allSent = true
        AnrCache.files().forEach { file ->
            val sent = runCatching {
                SdkRequest.post(IBGDomainProvider.getInstabugDomain(), "/api/sdk/v3/anrs", file.readText())
            }.getOrDefault(false)
            if (sent) {
                logDebug("ANRs-V2 -> ANR ${file.nameWithoutExtension} sent")
                AnrCache.delete(file)
            } else {
                allSent = false
            }
        }
        return allSent
    }

    companion object {
        private val sharedJob by lazy { AnrNetworkJob() }

        @JvmStatic
        fun getInstance(): AnrNetworkJob = sharedJob
    }
}

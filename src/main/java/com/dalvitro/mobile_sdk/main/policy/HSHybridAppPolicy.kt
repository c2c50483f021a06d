/*
 * Holds hybrid-app settings: two flags and, for each app id, a set of web root domains. An app id
 * that was never set yields an empty set.
 */
package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

@Keep
public class HSHybridAppPolicy {

    private val webRootDomains: HashMap<String, Set<String>> = hashMapOf()

    public var allowJavaScriptEvaluation: Boolean = true
    public var supportExternalWebViews: Boolean = false

    public fun setWebRootDomains(domains: Set<String>, appId: String) {
        this.webRootDomains[appId] = domains
    }

    /**
     * True once any app id has an entry, even one with an empty set, because it counts map entries
     * rather than domains.
     */
    internal fun hasWebRootDomainSet(): Boolean {
        return this.webRootDomains.isNotEmpty()
    }

    internal fun webRootDomains(appId: String): Set<String> {
        return this.webRootDomains[appId] ?: emptySet()
    }

    /**
     * Only the flags and the map are new; each domain set is the same object held by this policy.
     */
    internal fun copy(): HSHybridAppPolicy {
        val copy = HSHybridAppPolicy()
        copy.allowJavaScriptEvaluation = this.allowJavaScriptEvaluation
        copy.supportExternalWebViews = this.supportExternalWebViews
        this.webRootDomains.forEach { (appId, domains) ->
            copy.setWebRootDomains(domains, appId)
        }
        return copy
    }
}

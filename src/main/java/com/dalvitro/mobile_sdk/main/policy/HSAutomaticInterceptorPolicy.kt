/*
 * Holds an interceptor type and, for each app id, a set of domains. A lookup for an app id that
 * was never set returns an empty set. copy builds a new policy with the same type and the same
 * per-app entries.
 */
package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

@Keep
public class HSAutomaticInterceptorPolicy {

    public var interceptorType: HSAutomaticInterceptorType = HSAutomaticInterceptorType.INTERCEPT


    /**
     * Keyed by app id; setting the same app id again replaces its earlier set.
     */
    private val interceptedDomains: HashMap<String, Set<String>> =
        hashMapOf()

    internal fun interceptedDomains(appId: String): Set<String> {
        return this.interceptedDomains[appId] ?: emptySet()
    }

    public fun setInterceptedDomains(domains: Set<String>, appId: String) {
        this.interceptedDomains[appId] = domains
    }

    /**
     * The new policy gets a new map, but each domain set in it is the same object held by this
     * one.
     */
    internal fun copy(): HSAutomaticInterceptorPolicy {
        val copy = HSAutomaticInterceptorPolicy()
        copy.interceptorType = this.interceptorType
        this.interceptedDomains.forEach { (appId, domains) ->
            copy.setInterceptedDomains(domains, appId)
        }
        return copy
    }
}

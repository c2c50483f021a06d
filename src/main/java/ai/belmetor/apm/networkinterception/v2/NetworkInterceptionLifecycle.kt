/*
 * Two calls, start and refresh, through which network interception is driven.
 */
package ai.belmetor.apm.networkinterception.v2

interface NetworkInterceptionLifecycle {
    fun start()
    fun refresh()
}

/*
 * Gives the fallback key sets, and each call returns a new set. The header keys are written in
 * lower case.
 */
package ai.belmetor.library.networkinterception.config

/**
 * Keys masked or sanitized before the backend's configuration names any.
 */
internal object DefaultNetworkInterceptionKeys {
    /**
     * Each key here also appears in the auto-masking query keys.
     */
    fun defaultSanitizationQueryKeys(): Set<String> = setOf("token", "access_token", "api_key")

    fun defaultAutoMaskingHeaderKeys(): Set<String> =
        setOf("authorization", "proxy-authorization", "cookie", "set-cookie", "x-api-key", "x-auth-token")

    fun defaultAutoMaskingQueryKeys(): Set<String> =
        setOf("token", "access_token", "api_key", "password", "auth")
}

package com.dalvitro.mobile_sdk.configurations

/**
 * Fixed header values: the OS name, and the authorization value sent while the session has no
 * token from the collector.
 */
internal enum class PxHeaderValue(private val headerValue: String) {
    PX_ANDROID_VALUE("Android"),
    PX_AUTHORIZATION_NO_TOKEN("1");

    fun value(): String = headerValue
}

package com.dalvitro.mobile_sdk.configurations

/**
 * Names of the headers the SDK adds to the app's requests.
 */
internal enum class PxHeader(private val headerName: String) {
    PX_AUTHORIZATION("X-DT-AUTHORIZATION"),
    PX_MOBILE_SDK_VERSION("X-DT-MOBILE-SDK-VERSION"),
    PX_OS("X-DT-OS"),
    PX_UUID("X-DT-UUID");

    fun value(): String = headerName
}

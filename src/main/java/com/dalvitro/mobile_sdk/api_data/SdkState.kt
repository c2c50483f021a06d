package com.dalvitro.mobile_sdk.api_data

/**
 * The SDK's connection state as SdkStateManager keeps it.
 */
internal enum class SdkState {
    UNKNOWN, CONNECTION_ERROR, PINNING_ERROR
}

package com.dalvitro.mobile_sdk.reachability

/**
 * The transport NetworkTypeResolver found for the active network.
 */
enum class NetworkType {
    WIFI, CELLULAR
}

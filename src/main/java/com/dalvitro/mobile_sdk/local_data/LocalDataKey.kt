package com.dalvitro.mobile_sdk.local_data

/**
 * Keys of the values the SDK keeps per app id.
 */
internal enum class LocalDataKey {
    USER_ID, OLD_USER_ID
}

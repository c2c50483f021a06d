package com.dalvitro.mobile_sdk.local_data

/**
 * Values the SDK keeps per app id; a null value removes the entry.
 */
internal interface PreferenceStore {
    fun putString(value: String?, key: LocalDataKey, appId: String)

    fun getString(key: LocalDataKey, appId: String): String?
}

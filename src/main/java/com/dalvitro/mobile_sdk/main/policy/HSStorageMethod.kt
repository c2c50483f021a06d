/*
 * Storage choice for per-app-id values; AppSession uses SharedPreferencesStore for both.
 */
package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

@Keep
public enum class HSStorageMethod {
    SHARED_PREFERENCES, DATA_STORE
}

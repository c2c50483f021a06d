/*
 * Keeps string values per app id in one private SharedPreferences file; putString writes or
 * removes an entry synchronously, and getString reads it back or gives null.
 */
package com.dalvitro.mobile_sdk.local_data

import android.app.Application
import android.content.Context

/**
 * The store for HSStorageMethod.SHARED_PREFERENCES: one preferences file, keys scoped to the app id
 * as in PreferenceLocalStore.
 */
internal class SharedPreferencesStore(application: Application) : PreferenceStore {

    private val location = "com.dalvitro.mobile_sdk"

    private val prefs = application.getSharedPreferences(location, Context.MODE_PRIVATE)

    override fun putString(value: String?, key: LocalDataKey, appId: String) {
        val editor = prefs.edit()
        // A null value removes the entry instead of storing null.
        if (value != null) editor.putString(buildKey(key, appId), value) else editor.remove(buildKey(key, appId))
        editor.commit()
    }

    override fun getString(key: LocalDataKey, appId: String): String? = prefs.getString(buildKey(key, appId), null)

    /**
     * For example, app id "a1" and USER_ID give "com.dalvitro.mobile_sdk.a1.USER_ID".
     */
    private fun buildKey(key: LocalDataKey, appId: String): String =
        "$location.$appId.${key.name}"
}

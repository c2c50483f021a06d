/*
 * An edit action passed to DataStore edit that removes the string-set entry under the given name
 * when a null set is written.
 */
package com.dalvitro.mobile_sdk.local_data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class RemoveKeyAction(private val key: String): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val prefKey = stringSetPreferencesKey(key)
        prefs.remove(prefKey)
    }
}

/*
 * An edit action passed to DataStore edit that replaces the string-set entry under the given name
 * with the given set when a non-null set is written.
 */
package com.dalvitro.mobile_sdk.local_data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class SaveStringSetAction(
    private val key: String,
    private val values: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val prefKey = stringSetPreferencesKey(key)
        prefs[prefKey] = values
    }
}

/*
 * Keeps typed values per app in one Jetpack DataStore preferences file, and blocks the caller
 * until each read or write finishes. Every public getter and setter scopes the LocalDataKey name
 * with the app id through buildKey. A getter then reads the first snapshot of the data flow, while
 * a setter hands off to a private write helper. Each write helper stores a non-null value or
 * removes the entry for null. clearAll drops every entry whose scoped prefix matches the given
 * app.
 */
package com.dalvitro.mobile_sdk.local_data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dalvitro.mobile_sdk.configurations.SdkConfig
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal class PreferenceLocalStore(private val application: Application) : PreferenceStore {

    companion object {
        /**
         * Names both the DataStore file and the start of every scoped key, so buildKey and
         * clearAll must keep building the same prefix from it.
         */
        internal const val DATA_STORE_LOCATION = "com.dalvitro.mobile_sdk"
    }

    /**
     * The delegate creates the DataStore lazily on first access, backed by a preferences file
     * named DATA_STORE_LOCATION.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_LOCATION
    )

    override fun putInt(value: Int?, key: LocalDataKey, appId: String) {
        // runBlocking holds the caller's thread until the edit has completed, so a get right after
        // a put sees the new value.
        runBlocking {
            writeInt(application, key.name.buildKey(appId), value)
        }
    }

    override fun getInt(key: LocalDataKey, appId: String): Int? {
        val output: Int? = runBlocking {
            // firstOrNull takes the current snapshot of the data flow instead of collecting
            // updates; a missing key, including one removed by putInt(null), yields null.
            application.dataStore.data.map { prefs -> prefs[intPreferencesKey(key.name.buildKey(appId))] }.firstOrNull()
        }
        return output
    }

    override fun putString(value: String?, key: LocalDataKey, appId: String) {
        runBlocking {
            writeString(application, key.name.buildKey(appId), value)
        }
    }

    override fun getString(key: LocalDataKey, appId: String): String? {
        val output: String? = runBlocking {
            application.dataStore.data.map { prefs -> prefs[stringPreferencesKey(key.name.buildKey(appId))] }.firstOrNull()
        }
        return output
    }

    override fun putBoolean(value: Boolean?, key: LocalDataKey, appId: String) {
        runBlocking {
            writeBoolean(application, key.name.buildKey(appId), value)
        }
    }

    override fun getBoolean(key: LocalDataKey, appId: String): Boolean? {
        val output: Boolean? = runBlocking {
            application.dataStore.data.map { prefs -> prefs[booleanPreferencesKey(key.name.buildKey(appId))] }.firstOrNull()
        }
        return output
    }

    override fun putLong(value: Long?, key: LocalDataKey, appId: String) {
        runBlocking {
            writeLong(application, key.name.buildKey(appId), value)
        }
    }

    override fun getLong(key: LocalDataKey, appId: String): Long? {
        val output: Long? = runBlocking {
            application.dataStore.data.map { prefs -> prefs[longPreferencesKey(key.name.buildKey(appId))] }.firstOrNull()
        }
        return output
    }

    /**
     * The set is written whole and replaces any earlier set under the same key; an empty set is
     * stored as empty, since only null removes the entry.
     */
    override fun putStringSet(values: Set<String>?, key: LocalDataKey, appId: String) {
        runBlocking {
            writeStringSet(application, key.name.buildKey(appId), values)
        }
    }

    override fun getStringSet(key: LocalDataKey, appId: String): Set<String>? {
        val output: Set<String>? = runBlocking {
            application.dataStore.data.map { prefs -> prefs[stringSetPreferencesKey(key.name.buildKey(appId))] }.firstOrNull()
        }
        return output
    }

    /**
     * Removes all entries for one app in a single edit, leaving entries of other apps in place.
     */
    override fun clearAll(appId: String) {
        runBlocking {
            // Every entry in the file is checked by name, not only LocalDataKey names, so any key
            // whose part before its last dot equals this app's prefix is removed.
            application.dataStore.edit { prefs ->
                prefs.asMap().forEach { (preferencesKey, _) ->
                    // Only keys written by this SDK for the given app are removed
                    if (preferencesKey.name.substringBeforeLast('.') == SdkConfig.format("${DATA_STORE_LOCATION}.%@", appId)) {
                        prefs.remove(preferencesKey)
                    }
                }
            }
        }
    }

    // A null value removes the stored entry instead of writing it
    private suspend fun writeString(context: Context, key: String, value: String?) {
        if (value != null) {
            // Each branch runs its own edit, which DataStore applies as one read-modify-write
            // transaction.
            context.dataStore.edit { prefs ->
                val prefKey = stringPreferencesKey(key)
                prefs[prefKey] = value
            }
        } else {
            context.dataStore.edit { prefs ->
                val prefKey = stringPreferencesKey(key)
                prefs.remove(prefKey)
            }
        }
    }

    /**
     * Same rule as writeString with a boolean-typed key: false is stored like true, and only null
     * removes the entry.
     */
    private suspend fun writeBoolean(context: Context, key: String, value: Boolean?) {
        if (value != null) {
            context.dataStore.edit { prefs ->
                val prefKey = booleanPreferencesKey(key)
                prefs[prefKey] = value
            }
        } else {
            context.dataStore.edit { prefs ->
                val prefKey = booleanPreferencesKey(key)
                prefs.remove(prefKey)
            }
        }
    }

    /**
     * Same null-removes rule with an int-typed key; zero is stored like any other value.
     */
    private suspend fun writeInt(context: Context, key: String, value: Int?) {
        if (value != null) {
            context.dataStore.edit { prefs ->
                val prefKey = intPreferencesKey(key)
                prefs[prefKey] = value
            }
        } else {
            context.dataStore.edit { prefs ->
                val prefKey = intPreferencesKey(key)
                prefs.remove(prefKey)
            }
        }
    }

    private suspend fun writeLong(context: Context, key: String, value: Long?) {
        if (value != null) {
            context.dataStore.edit { prefs ->
                val prefKey = longPreferencesKey(key)
                prefs[prefKey] = value
            }
        } else {
            context.dataStore.edit { prefs ->
                val prefKey = longPreferencesKey(key)
                prefs.remove(prefKey)
            }
        }
    }

    private suspend fun writeStringSet(context: Context, key: String, value: Set<String>?) {
        // Unlike the other helpers, this one passes reusable action objects to edit, but the
        // effect is the same: a non-null set replaces the stored one, and null removes the key.
        if (value != null) {
            context.dataStore.edit(SaveStringSetAction(key, value))
        } else {
            context.dataStore.edit(RemoveKeyAction(key))
        }
    }

    // Scopes a key name to the given app id
    private fun String.buildKey(appId: String): String {
        // Joins the formatted app prefix and this name with a dot, so a name X for an app whose
        // prefix is P becomes P.X; clearAll gets back P by cutting at the last dot.
        return SdkConfig.format("${DATA_STORE_LOCATION}.%@", appId) + ".$this"
    }
}

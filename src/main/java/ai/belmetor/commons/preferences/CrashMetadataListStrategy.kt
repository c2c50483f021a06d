/*
 * Stores a list of CrashDetails in SharedPreferences as one JSON array string, each element being
 * that object's toJson output, and reads it back through CrashDetails.fromJson. The two halves
 * must mirror each other so that a stored list reads back element for element.
 */
package ai.belmetor.commons.preferences

import ai.belmetor.crash.models.CrashDetails
import ai.belmetor.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import ai.belmetor.library.util.BelmetorSDKLogger

import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONObject

internal class CrashMetadataListStrategy :
    ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<List<CrashDetails>?> {
    override fun SharedPreferences.get(key: String, list: List<CrashDetails>?): List<CrashDetails>? {
        return try {
            val jsonString = getString(key, null)
            // When no string is stored, the caller's default list is returned unchanged; any parse
            // failure is logged and also returns that default.
            return if (jsonString != null) {
                val jsonArray = JSONArray(jsonString)
                return mutableListOf<CrashDetails>().apply {
                    repeat(jsonArray.length()) { index ->
                        val jsonObject = jsonArray.getJSONObject(index)
                        // A fresh CrashDetails is filled in place from each element, so an empty
                        // array yields an empty list rather than the default.
                        val crash = CrashDetails().apply { fromJson(jsonObject.toString()) }
                        this.add(crash)
                    }
                }
            } else {
                list
            }
        } catch (e: Throwable) {
            BelmetorSDKLogger.e("BELMETOR-CR", "something went wrong while getting the response from sharedpref" + e.message)
            list
        }
    }

    override fun SharedPreferences.Editor.put(key: String, list: List<CrashDetails>?): SharedPreferences.Editor {
        return try {
            if (list == null) {
                // Putting a null string removes the key, so a later get returns its default.
                putString(key, null)
            }
            if (list != null) {
                val jsonArray = JSONArray()
                list.forEach { crash ->
                    jsonArray.put(JSONObject(crash.toJson()))
                }

                putString(key, jsonArray.toString())
            }
            this
        } catch (e: Throwable) {
            BelmetorSDKLogger.e("BELMETOR-CR", "something went wrong while putting the response from sharedpref" + e.message)
            this
        }
    }
}

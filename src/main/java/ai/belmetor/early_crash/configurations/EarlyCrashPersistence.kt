/*
 * Keeps the early capture flag in private SharedPreferences opened lazily on first access; with a
 * null context reads give false and writes do nothing.
 */
package ai.belmetor.early_crash.configurations

import android.content.Context
import android.content.SharedPreferences

internal class EarlyCrashPersistence(private val context: Context?) {

    private val preferences: SharedPreferences? by lazy {
        context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    private val editor: SharedPreferences.Editor? by lazy {
        preferences?.edit()
    }

    fun isEarlyCaptureEnabled(): Boolean {
        return preferences?.getBoolean(KEY_EARLY_CAPTURE_ENABLED, false) ?: false
    }

    fun setEarlyCaptureEnabled(enable: Boolean) {
        // Reuses one lazily created editor; apply updates the in-memory value at once and writes
        // to disk in the background.
        editor?.putBoolean(KEY_EARLY_CAPTURE_ENABLED, enable)?.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "instabug_crash_minimal"

        private const val KEY_EARLY_CAPTURE_ENABLED = "an_crash_early_capture"
    }
}

package ai.belmetor.terminations.configuration

import ai.belmetor.commons.logging.runOrReportError
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.library.Belmetor
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The terminations settings from the features configuration ("terminations": {"enabled", "window"}),
 * kept in the SDK's preferences across launches.
 */
internal class TerminationSettings : TerminationConfig {

    private val preferences: SharedPreferences?
        get() = Belmetor.getApplicationContext()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** On when the backend turned it on and crash reporting is on. */
    override fun isEnabled(): Boolean =
        (preferences?.getBoolean(KEY_ENABLED, false) ?: false) && CrashLocator.getCrashConfigurations().isEnabled()

    override fun getWindowDuration(): Long = preferences?.getLong(KEY_WINDOW, DEFAULT_WINDOW) ?: DEFAULT_WINDOW

    /** A missing object or key leaves the stored value. */
    fun onConfigurationsReceived(features: JSONObject) {
        runCatching {
            val terminations = features.optJSONObject("terminations") ?: return
            val editor = preferences?.edit() ?: return
            if (terminations.has("enabled")) editor.putBoolean(KEY_ENABLED, terminations.optBoolean("enabled"))
            if (terminations.has("window")) editor.putLong(KEY_WINDOW, terminations.optLong("window"))
            editor.apply()
        }.runOrReportError("Error while parsing terminations configurations")
    }

    companion object {
        private const val PREFERENCES_NAME = "belmetor_terminations"
        private const val KEY_ENABLED = "enabled"
        private const val KEY_WINDOW = "window"
        private const val DEFAULT_WINDOW = 5 * 60 * 1000L
    }
}

/*
 * Keeps the ANR v2 switch and the last migration time in a private preferences file named
 * belmetor_anr, which it looks up again on each call. With no application context, reads give
 * their defaults and writes do nothing.
 */
package ai.belmetor.anr.configuration

import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.crash.settings.MigrationTimeConfig
import ai.belmetor.library.Belmetor
import android.content.Context
import android.content.SharedPreferences

/**
 * The ANR settings, kept in the SDK's preferences across launches.
 */
internal class AnrDefaultSettings : AnrConfigurationsProvider {

    /**
     * This is a getter, not a stored field, so each call asks for the context again and gets null
     * whenever none is available.
     */
    private val preferences: SharedPreferences?
        get() = Belmetor.getApplicationContext()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** On when the backend turned it on and crash reporting is on. */
    override fun isAnrV2Enabled(): Boolean =
        (preferences?.getBoolean(KEY_ANR_V2, false) ?: false) && CrashLocator.getCrashConfigurations().isEnabled()

    /**
     * Unlike isAnrV2Enabled, this ignores the crash reporting switch.
     */
    override fun isAnrAvailable(): Boolean = preferences?.getBoolean(KEY_ANR_V2, false) ?: false

    override fun setAnrV2Available(available: Boolean) {
        preferences?.edit()?.putBoolean(KEY_ANR_V2, available)?.apply()
    }

    /**
     * The crash module's default is used both when the key was never written and when the
     * preferences are unavailable.
     */
    override fun lastMigrationTime(): Long =
        preferences?.getLong(KEY_LAST_MIGRATION_TIME, CrashLocator.lastMigrationTimeConfig().defaultValue())
            ?: CrashLocator.lastMigrationTimeConfig().defaultValue()

    override fun setLastMigrationTime(time: Long) {
        preferences?.edit()?.putLong(KEY_LAST_MIGRATION_TIME, time)?.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "belmetor_anr"
        private const val KEY_ANR_V2 = "anr_v2_available"
        private const val KEY_LAST_MIGRATION_TIME = MigrationTimeConfig.KEY
    }
}

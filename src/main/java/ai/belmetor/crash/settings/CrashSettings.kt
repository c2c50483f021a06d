package ai.belmetor.crash.settings

import ai.belmetor.crash.configurations.CrashConfigurations
import ai.belmetor.library.Belmetor
import ai.belmetor.library.util.TimeUtils
import android.content.Context
import android.content.SharedPreferences

/**
 * Crash reporting state kept across launches: whether it is on, the backend's rate limit and the
 * times of the last requests.
 */
internal class CrashSettings private constructor() : CrashConfigurations {

    private val preferences: SharedPreferences?
        get() = Belmetor.getApplicationContext()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Crash reporting is on while the SDK runs, unless turned off. */
    override fun isEnabled(): Boolean = Belmetor.isEnabled() && isCrashReportingEnabled()

    fun isCrashReportingEnabled(): Boolean = preferences?.getBoolean(KEY_ENABLED, true) ?: true

    override fun isMetadataCallbackEnabled(): Boolean = preferences?.getBoolean(KEY_METADATA_CALLBACK, false) ?: false

    /** Start of the last request, 0 when none is running. */
    var lastRequestStartedAt: Long
        get() = preferences?.getLong(KEY_LAST_REQUEST_STARTED_AT, 0L) ?: 0L
        set(value) {
            preferences?.edit()?.putLong(KEY_LAST_REQUEST_STARTED_AT, value)?.apply()
        }

    /** Seconds the backend asked to wait, counted from the start of the refused request. */
    var limitedUntil: Int
        get() = preferences?.getInt(KEY_LIMITED_UNTIL, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(KEY_LIMITED_UNTIL, value)
                ?.putLong(KEY_LIMITED_FROM, lastRequestStartedAt.takeIf { it > 0 } ?: TimeUtils.currentTimeMillis())
                ?.apply()
        }

    val isRateLimited: Boolean
        get() {
            val from = preferences?.getLong(KEY_LIMITED_FROM, 0L) ?: 0L
            return limitedUntil > 0 && TimeUtils.currentTimeMillis() < from + limitedUntil * 1000L
        }

    fun setLastSyncTime(time: Long) {
        preferences?.edit()?.putLong(KEY_LAST_SYNC_TIME, time)?.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "belmetor_crash"
        private const val KEY_ENABLED = "crash_reporting_enabled"
        private const val KEY_METADATA_CALLBACK = "crash_metadata_callback_enabled"
        private const val KEY_LAST_REQUEST_STARTED_AT = "last_crash_request_started_at"
        private const val KEY_LIMITED_UNTIL = "crash_limited_until"
        private const val KEY_LIMITED_FROM = "crash_limited_from"
        private const val KEY_LAST_SYNC_TIME = "last_crash_sync_time"

        private val settings by lazy { CrashSettings() }

        @JvmStatic
        fun getInstance(): CrashSettings = settings
    }
}

package ai.belmetor.library.core

import ai.belmetor.library.Belmetor
import ai.belmetor.library.Feature
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.settings.SettingsManager
import android.content.Context
import java.util.Locale

/**
 * Core internals of the SDK used by its features.
 */
object InstabugCore {

    @Volatile
    private var locale: Locale? = null

    @Volatile
    private var appToken: String? = null

    /** Whether the SDK ran in the app's launch before this one (read at this launch's start). */
    @Volatile
    private var lastSdkStateEnabled = false

    @JvmStatic
    fun reportError(throwable: Throwable, message: String) {
        IBGDiagnostics.reportNonFatal(throwable, message)
    }

    /** The SDK-wide feature ("BELMETOR") is on once the SDK has been started. */
    @JvmStatic
    fun getFeatureState(feature: String): Feature.State =
        if (feature == "BELMETOR" && Belmetor.isEnabled()) Feature.State.ENABLED else Feature.State.DISABLED

    /** The SDK's features (its logs, its network logs) are on while the SDK is on. */
    @JvmStatic
    fun isFeatureEnabled(feature: String): Boolean = getFeatureState("BELMETOR") == Feature.State.ENABLED

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    /** The locale of the SDK's screens: the one the app set, else the device's. */
    @JvmStatic
    fun getLocale(context: Context?): Locale =
        locale ?: context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()

    @JvmStatic
    fun getAppToken(): String? = appToken

    /** The primary color of the SDK's screens. */
    @JvmStatic
    fun getPrimaryColor(): Int = SettingsManager.getInstance().primaryColor

    /** v3 sessions run once the SDK has been started (its start follows the app's foreground). */
    @JvmStatic
    fun isV3SessionEnabled(): Boolean = Belmetor.isEnabled()

    /** Whether the SDK is busy in the foreground (processing its own screen). */
    @JvmStatic
    fun isForegroundBusy(): Boolean = SettingsManager.getInstance().isProcessingForeground

    /**
     * Files stay as written: from Android 6 the system encrypts the app's storage, and nothing in
     * the build decrypts a file before sending it (session replay's zipper packs the screenshots
     * as written), so nothing is encrypted here. Returns whether the file was encrypted.
     */
    @JvmStatic
    fun encryptBeforeMarshmallow(path: String): Boolean = false

    @JvmStatic
    fun isLastSDKStateEnabled(context: Context): Boolean = lastSdkStateEnabled

    internal fun start(token: String) {
        appToken = token
        Belmetor.getApplicationContext()?.getSharedPreferences(SDK_STATE_PREFERENCES, Context.MODE_PRIVATE)?.let {
            lastSdkStateEnabled = it.getBoolean(KEY_SDK_ENABLED, false)
            it.edit().putBoolean(KEY_SDK_ENABLED, true).apply()
        }
        BelmetorStarter.start()
    }

    private const val SDK_STATE_PREFERENCES = "belmetor_sdk_state"
    private const val KEY_SDK_ENABLED = "sdk_enabled"
}

/*
 * Validates, trims and persists a code push version string, then appends it to app version
 * strings. handleVersion accepts input only if OnAirVersionTypeStore deems it valid, cuts it to 30
 * characters, stores it and records the type; otherwise it resets the stored value to the sentinel
 * default. appendVersion reads the stored value, so it reflects the last handled version.
 */
package ai.belmetor.library.util.overairversion

import ai.belmetor.library.internal.sharedpreferences.corePref
import ai.belmetor.library.util.BelmetorSDKLogger

internal object CodePushVersionHandler : OnAirVersionHandler {

    private const val MAX_CODEPUSH_VERSION_LENGTH = 30

    private const val SHARED_PREFS_KEY = "ib_over_air_version"
    private const val DEFAULT_VERSION = "IBG-OVER-AIR-VERSION-NOT-SET"

    /**
     * Shares its preference key with ExpoVersionHandler's stored version; DEFAULT_VERSION marks
     * the unset state.
     */
    var storedCodePushVersion by corePref(SHARED_PREFS_KEY, DEFAULT_VERSION)

    override fun handleVersion(version: String?, type: Int, streaming: Boolean?) {
        OnAirVersionTypeStore
            .takeIf { it.isValidVersion(version) }
            ?.let { trimVersion(version!!) }
            ?.let {
                storeVersion(it)
                OnAirVersionTypeStore.storedType = type
            }
            ?: clearVersion(streaming ?: false) // Default to updating shared preferences
    }

    /**
     * Warns only when streaming was true; a null streaming flag is treated as false.
     */
    private fun clearVersion(showWarning: Boolean) {
        if (showWarning) {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "Code push string is empty. All sessions and reports will be sent with the default app version.",
            )
        }
        storedCodePushVersion = DEFAULT_VERSION
    }

    private fun storeVersion(version: String) {
        storedCodePushVersion = version
    }

    private fun trimVersion(version: String): String? =
        version
            .trim()
            .let {
                if (it.length > MAX_CODEPUSH_VERSION_LENGTH) {
                    BelmetorSDKLogger.w(
                        "BELMETOR-Core",
                        "Code push string exceeds the $MAX_CODEPUSH_VERSION_LENGTH character limit. Extra trailing characters will be trimmed.",
                    )
                    it.substring(0, MAX_CODEPUSH_VERSION_LENGTH)
                } else {
                    it
                }
            }

    /**
     * Stored "abc" turns "1.2.0" into "1.2.0+codepush:abc"; the sentinel returns the input
     * unchanged.
     */
    override fun appendVersion(version: String): String =
        storedCodePushVersion
            .takeUnless { it == DEFAULT_VERSION }
            ?.let { codePushVersion -> String.format("%s+codepush:%s", version, codePushVersion) } ?: version
}

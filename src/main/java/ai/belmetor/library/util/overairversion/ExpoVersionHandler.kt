/*
 * Validates, trims and persists an Expo version string and appends it to app version strings.
 * handleVersion stores the trimmed value and records the type in OnAirVersionTypeStore, or it
 * resets to the default sentinel, and always warns, when the input is null or blank.
 */
package ai.belmetor.library.util.overairversion

import ai.belmetor.library.internal.sharedpreferences.corePref
import ai.belmetor.library.util.BelmetorSDKLogger

/**
 * Handles setting/cleaning the expo version
 */
internal object ExpoVersionHandler : OnAirVersionHandler {

    private const val MAX_EXPO_VERSION_LENGTH = 36
    private const val DEFAULT_VERSION = "IBG-OVER-AIR-VERSION-NOT-SET"

    /**
     * Uses the same preference key and default as CodePushVersionHandler's stored version, so both
     * read and overwrite one value.
     */
    var storedExpoVersion by corePref("ib_over_air_version", DEFAULT_VERSION)

    override fun handleVersion(version: String?, type: Int, streaming: Boolean?) {
        OnAirVersionTypeStore
            .takeIf { it.isValidVersion(version) }
            ?.let { trimVersion(version!!) }
            ?.let {
                storeVersion(it)
                OnAirVersionTypeStore.storedType = type
            }
            ?: clearVersion()
    }

    private fun clearVersion() {
        BelmetorSDKLogger.w(
            "BELMETOR-Core",
            "Expo version string is empty. All sessions and reports will be sent with the default app version",
        )
        storedExpoVersion = DEFAULT_VERSION
    }

    private fun storeVersion(version: String) {
        storedExpoVersion = version
    }

    /**
     * Trims whitespace, then cuts to 36 characters: a 40-character input keeps its first 36, and "
     * 49.0  " becomes "49.0".
     */
    private fun trimVersion(version: String): String? =
        version
            .trim()
            .let {
                if (it.length > MAX_EXPO_VERSION_LENGTH) {
                    BelmetorSDKLogger.w(
                        "BELMETOR-Core",
                        "Expo version string exceeds the $MAX_EXPO_VERSION_LENGTH character limit. Extra trailing characters will be trimmed.",
                    )
                    it.substring(0, MAX_EXPO_VERSION_LENGTH)
                } else {
                    it
                }
            }

    /**
     * Stored "abc" turns "1.0" into "1.0+expo:abc".
     */
    override fun appendVersion(version: String): String =
        storedExpoVersion
            .takeUnless { it == DEFAULT_VERSION }
            ?.let { expoVersion -> String.format("%s+expo:%s", version, expoVersion) } ?: version
}

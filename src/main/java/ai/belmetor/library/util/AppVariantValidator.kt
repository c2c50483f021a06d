/*
 * Normalizes an app variant label: null, empty or whitespace-only input logs a warning and yields
 * null; otherwise surrounding whitespace is removed and the result is capped at 30 characters.
 */
package ai.belmetor.library.util

internal object AppVariantValidator {

    @JvmStatic
    fun sanitizeAppVariant(appVariant: String?): String? {
        if (appVariant.isNullOrBlank()) {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "AppVariant string cannot be empty or null. " +
                    "Please provide a non-empty string.",
            )
            return null
        }
        val trimmed = appVariant.trim()

        if (trimmed.isEmpty()) {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "AppVariant string cannot be empty or null. " +
                    "Please provide a non-empty string.",
            )
            return null
        }

        if (trimmed.length > 30) {
            BelmetorSDKLogger.w(
                "BELMETOR-Core",
                "AppVariant string exceeds the " +
                    "30 character limit. " +
                    "Extra trailing characters will be trimmed.",
            )
            // Keeps the first 30 characters, so a trimmed 35-character string loses its last 5; a
            // warning is logged but the shortened value is still returned.
            return trimmed.take(30)
        }
        return trimmed
    }
}

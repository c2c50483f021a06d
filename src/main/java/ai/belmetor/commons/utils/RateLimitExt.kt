package ai.belmetor.commons.utils

/**
 * Ids the backend gives crashes it took while the app was rate limited start with this prefix.
 */
internal const val RATE_LIMITED_ID_PREFIX = "rate_limited_"

internal fun String.hasRateLimitedPrefix(): Boolean = startsWith(RATE_LIMITED_ID_PREFIX)

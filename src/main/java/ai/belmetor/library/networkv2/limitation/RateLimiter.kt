package ai.belmetor.library.networkv2.limitation

import ai.belmetor.library.networkv2.RateLimitedException
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.TimeUtils

/**
 * Keeps a feature's requests back while the backend's rate limit lasts: each item met in that
 * time is handed to the action (and not sent).
 */
internal class RateLimiter<T>(
    private val feature: RateLimitedFeature,
    private val onLimited: (T) -> Unit,
) {
    @Volatile
    private var limitedUntil = 0L

    /** Applies the limit to the item if it holds now; returns whether it did. */
    fun applyIfPossible(item: T): Boolean {
        if (TimeUtils.currentTimeMillis() >= limitedUntil) return false
        onLimited(item)
        return true
    }

    /** Starts the limit if the error is the backend's rate limit; returns whether it was. */
    fun inspect(error: Throwable, item: T): Boolean {
        if (error !is RateLimitedException) return false
        limitedUntil = TimeUtils.currentTimeMillis() + error.period * 1000L
        BelmetorSDKLogger.d("BELMETOR-Core", "${feature.name} rate limited for ${error.period} s")
        onLimited(item)
        return true
    }

    fun reset() {
        limitedUntil = 0L
    }

    companion object {
        fun <T> create(feature: RateLimitedFeature, onLimited: (T) -> Unit): RateLimiter<T> = RateLimiter(feature, onLimited)
    }
}

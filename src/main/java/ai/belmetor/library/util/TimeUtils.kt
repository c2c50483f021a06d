package ai.belmetor.library.util

/**
 * The SDK's clock.
 */
object TimeUtils {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

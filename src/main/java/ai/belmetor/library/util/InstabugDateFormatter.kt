package ai.belmetor.library.util

/** Time stamps of the SDK's records. */
object InstabugDateFormatter {
    /** Now, in milliseconds since the epoch (UTC). */
    @JvmStatic
    fun getCurrentUTCTimeStampInMiliSeconds(): Long = TimeUtils.currentTimeMillis()
}

package ai.belmetor.library.util

object BitmaskUtils {
    @JvmStatic
    fun addFlag(bitmask: Int, flag: Int): Int = bitmask or flag
}

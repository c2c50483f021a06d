/*
 * Sets bit flags in an Int mask and tests that all given bits are set.
 */
package ai.belmetor.library.util

object BitmaskUtils {
    @JvmStatic
    fun addFlag(bitmask: Int, flag: Int): Int = bitmask or flag

    @JvmStatic
    fun hasFlag(bitmask: Int, flag: Int): Boolean = bitmask and flag == flag
}

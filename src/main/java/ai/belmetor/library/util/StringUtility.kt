package ai.belmetor.library.util

object StringUtility {
    /** The first [maxLength] characters of [text]. */
    @JvmStatic
    fun trimString(text: String, maxLength: Int): String = if (text.length > maxLength) text.substring(0, maxLength) else text
}

package ai.belmetor.library.util.extenstions

/**
 * Null maps to -1 so it stays distinct from false.
 */
internal inline fun Boolean?.toInt(): Int {
    return when (this) {
        true -> 1
        false -> 0
        else -> -1
    }
}

/**
 * The reverse of toInt: 1 is true, anything else false.
 */
internal inline fun Int.toBoolean(): Boolean = this == 1

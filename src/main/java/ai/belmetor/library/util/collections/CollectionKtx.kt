package ai.belmetor.library.util.collections

/**
 * Joins entries in map iteration order, e.g. a=1, b=2 gives "a=1&b=2"; the trailing "&" is
 * dropped, and an empty map gives an empty string.
 */
internal fun Map<String, String>.toQueryString(): String =
    buildString {
        append("")
        for ((k, v) in this@toQueryString) {
            append("$k=$v&")
        }
    }.removeSuffix("&")

/**
 * Returns a collection of the distinct elements of the given collection, i.e, of duplicate elements only the last one is kept
 * @param ignoreCase If set to true, the comparison will be case-insensitive.
 */
internal fun Collection<String>.unique(ignoreCase: Boolean = false): Collection<String> =
    associateBy {
        // the key is the String element itself, so lowercase() can be called on it
        if (ignoreCase) it.lowercase() else it
    }
    .values

package ai.belmetor.library.util.extenstions

/**
 * The query parameters of this URL, in order and still encoded; null when it has no query. A key
 * given more than once keeps its last value.
 */
internal fun String.parseQueryParams(): Map<String, String>? {
    val query = substringBefore('#').substringAfter('?', "").takeIf { it.isNotEmpty() } ?: return null
    return query.split('&').filter { it.isNotEmpty() }.associate {
        it.substringBefore('=') to it.substringAfter('=', "")
    }
}

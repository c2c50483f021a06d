package ai.belmetor.library

import java.util.concurrent.ConcurrentHashMap

/**
 * Texts of the SDK's screens that the app replaces, by key; a key not set keeps the SDK's text.
 */
class BelmetorCustomTextPlaceHolder {

    enum class Key {
        INVOCATION_HEADER,
        REPORT_BUG,
        REPORT_FEEDBACK,
        REPORT_QUESTION,
        COMMENT_FIELD_HINT_FOR_BUG_REPORT,
        COMMENT_FIELD_HINT_FOR_FEEDBACK,
        COMMENT_FIELD_HINT_FOR_QUESTION,
        FRUSTRATING_EXPERIENCE_TITLE,
        COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE,
    }

    private val texts = ConcurrentHashMap<Key, String>()

    fun set(key: Key, value: String) {
        texts[key] = value
    }

    fun get(key: Key): String? = texts[key]
}

/*
 * Checks trace attributes before they are kept. It trims key and value in place, then accepts the
 * attribute only if the key is non-empty and within maxKeyLength, and the value is absent or
 * non-empty and within maxValueLength. Each rejection logs one message, built from a template
 * whose placeholders are replaced with the key and the attribute's name. An exception is reported
 * and also yields null.
 */
package ai.belmetor.apm.networkinterception.v2.attribute

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

/**
 * Trims a [TraceAttribute]'s key and value and drops the attribute, logging the reason,
 * when its key or value is invalid.
 */
internal class TraceAttributeSanitizer(
    private val logger: InternalLogger,
    private val maxKeyLength: Int,
    private val maxValueLength: Int
) : Sanitizer<TraceAttribute> {

    override fun sanitize(item: TraceAttribute): TraceAttribute? {
        return try {
            // Trimming mutates and returns the same instance, so the caller gets back the object
            // it passed, or null.
            item.trim().takeIf { it.isValid() }
        } catch (t: Throwable) {
            val message = null.constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            BelmetorSDKLogger.e(TAG, message, t)
            null
        }
    }

    private fun TraceAttribute.trim(): TraceAttribute {
        this.key = key?.trim()
        this.value = value?.trim()
        return this
    }

    /**
     * The && short-circuits, so an attribute with a bad key is never checked for its value and
     * logs just one message.
     */
    private fun TraceAttribute.isValid(): Boolean = isKeyValid() && isValueValid()

    private fun TraceAttribute.isKeyValid(): Boolean {
        return when {
            key.isNullOrEmpty() -> {
                logEmptyKey(this)
                false
            }
            // Lengths are checked after trimming. With maxKeyLength 30, "  abc  " becomes "abc" of
            // length 3 and passes, while a key made only of spaces becomes empty and fails the
            // branch above.
            key?.length ?: 0 > maxKeyLength -> {
                logKeyTooLong(this, key ?: "")
                false
            }
            else -> true
        }
    }

    // A missing value is accepted; only an empty or too long value is rejected.
    private fun TraceAttribute.isValueValid(): Boolean {
        val value = value ?: return true
        return when {
            value.isEmpty() -> {
                logEmptyValue(this)
                false
            }
            value.length > maxValueLength -> {
                logValueTooLong(this)
                false
            }
            else -> true
        }
    }

    private fun logKeyTooLong(attribute: TraceAttribute, key: String) {
        // The backslash keeps $s1 and $s2 as literal text in the templates, so each replace swaps
        // one placeholder, first for the key and then for the attribute name.
        logger.e(KEY_TOO_LONG.replace("\$s1", key).replace("\$s2", attribute.name))
    }

    private fun logValueTooLong(attribute: TraceAttribute) {
        logger.e(VALUE_TOO_LONG.replace("\$s1", attribute.key ?: "").replace("\$s2", attribute.name))
    }

    private fun logEmptyValue(attribute: TraceAttribute) {
        logger.e(EMPTY_ATTRIBUTE_VALUE.replace("\$s1", attribute.key ?: "").replace("\$s2", attribute.name))
    }

    private fun logEmptyKey(attribute: TraceAttribute) {
        logger.e(EMPTY_ATTRIBUTE_KEY.replace("\$s", attribute.name))
    }

    companion object {
        private const val TAG = "BELMETOR-APM"
        private const val EMPTY_ATTRIBUTE_KEY =
            "Trace attribute wasn't added to \"\$s\". Trace attribute key can't be null or empty string."
        private const val EMPTY_ATTRIBUTE_VALUE =
            "Trace attribute \"\$s1\" wasn't added to \"\$s2\". Trace attribute value can't be empty string."
        private const val VALUE_TOO_LONG =
            "Trace attribute \"\$s1\" wasn't added to \"\$s2\" as its value was too long. Please limit trace attribute values to 60 characters."
        private const val KEY_TOO_LONG =
            "Trace attribute \"\$s1\" wasn't added to \"\$s2\" as it was too long. Please limit attribute key names to 30 characters."
    }
}

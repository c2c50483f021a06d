/*
 * Checks one ignore rule against a non-fatal's JSON, one criterion per method. Each method returns
 * true when the rule leaves its criterion empty, so a rule constrains only the fields it sets. The
 * error name and message are read from the nested "error" object and fall back to the top-level
 * e_name and e_message. Exceptions in those two reads count as no match.
 */
package ai.belmetor.crash.nonFatals.ignorenonfatalsvalidation

import ai.belmetor.library.Belmetor
import ai.belmetor.library.util.DeviceStateProvider
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.crash.models.CrashDetails
import org.json.JSONObject

internal object IgnoreRuleMatchers {
    /**
     * Blank strings don't count, so a rule whose only field is whitespace is treated as having no
     * criteria.
     */
    fun hasAnyCriteria(rule: CrashDetails): Boolean {
        return rule.getErrorMessage().isNullOrBlank().not() ||
            rule.getErrorName().isNullOrBlank().not() ||
            rule.getOriginalText().isNullOrBlank().not() ||
            rule.getVersions()?.any { it.isNotBlank() } == true
    }

    fun matchesErrorName(rule: CrashDetails, errorObject: JSONObject): Boolean {
        return runCatching {
            val errorObj = errorObject.optJSONObject("error")
            // For example, {"error":{"name":""},"e_name":"X"} yields "X". If both are missing, the
            // result is the empty string.
            val spontaneousExceptionName = errorObj?.optString("name").orEmpty().ifEmpty {
                errorObject.optString("e_name")
            }

            val rulExceptionName = rule.getErrorName().takeUnless { it.isNullOrEmpty() }

            if (rulExceptionName != null) {
                // The comparison is exact and case-sensitive.
                return rulExceptionName == spontaneousExceptionName
            }

            return true
        }.getOrElse {
            BelmetorSDKLogger.e(
                "BELMETOR-CR",
                "something went wrong while extracting exception name: ${it.message}"
            )
            false
        }
    }

    fun matchesAppVersion(rule: CrashDetails): Boolean {
        val appVersion =
            DeviceStateProvider.getAppVersion(Belmetor.getApplicationContext())
        val ruleAppVersions: List<String>? = rule.getVersions()
        // A null or empty list puts no limit on the version. A list holding only blank strings is
        // not empty, so it is still compared.
        if (ruleAppVersions.isNullOrEmpty()) {
            return true
        }
        return ruleAppVersions.any { it == appVersion }
    }

    fun matchesOriginalText(rule: CrashDetails, originalText: JSONObject?): Boolean {
        // The length comes from the JSON "length" field, not the string. optInt gives 0 when the
        // field is missing, and both values are null when originalText is null.
        val originalTextLength = originalText?.optInt("length")
        val originalStackTrace = originalText?.optString("original")

        val ruleOriginalText = rule.getOriginalText().takeIf { it.isNullOrEmpty().not() }
        ruleOriginalText?.let {
            originalTextLength?.let {
                // Below 40 the whole text must be equal; for example, length 12 needs exact
                // equality. At 40 or above, the rule text only has to appear somewhere in the
                // stack trace.
                if (it < 40) {
                    return ruleOriginalText == originalStackTrace
                }

                return originalStackTrace != null && rule.getOriginalText()
                    ?.let { originalStackTrace.contains(it) } == true
            }
        }
        // This returns true for a rule without original text, and false when the rule has text but
        // originalText is null.
        return ruleOriginalText.isNullOrEmpty()
    }

    fun matchesErrorMessage(rule: CrashDetails, errorObject: JSONObject): Boolean {
        return runCatching {
            val errorObj = errorObject.optJSONObject("error")
            val spontaneousExceptionMessage = errorObj
                ?.optString("message")
                .orEmpty()
                .ifEmpty {
                    errorObject.optString("e_message")
                }

            val ruleExceptionMessage =
                rule.getErrorMessage().takeUnless { it.isNullOrEmpty() }

            // find() lets the pattern match anywhere, so "timeout" matches "Read timeout after
            // 5s". An empty rule message passes.
            return ruleExceptionMessage?.let { RegexMatcher.matches(it, spontaneousExceptionMessage) }
                ?: true
        }.getOrElse {
            BelmetorSDKLogger.e(
                "BELMETOR-CR",
                "something went wrong while extracting message: ${it.message}"
            )
            false
        }
    }
}

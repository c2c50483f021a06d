/*
 * Tests whether a rule's regex occurs anywhere in a message, and treats an invalid pattern as no
 * match.
 */
package ai.belmetor.crash.nonFatals.ignorenonfatalsvalidation

import ai.belmetor.library.util.BelmetorSDKLogger
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

internal object RegexMatcher {
    fun matches(emRegex: String, message: String): Boolean {
        return try {
            // The pattern is compiled on every call.
            val pattern = Pattern.compile(emRegex)
            pattern.matcher(message).find()
        } catch (e: PatternSyntaxException) {
            BelmetorSDKLogger.w(
                "BELMETOR-CR",
                "Invalid non-fatal filtering rule invalid regex $emRegex ) ${e.message}"
            )
            // A syntax error is logged and gives false, so the rule does not match.
            false
        }
    }
}

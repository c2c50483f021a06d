/*
 * Supplies ruleMatcher, which says whether a non-fatal should be ignored: it is true only when
 * ignore rules are configured and at least one rule with some criterion passes all four checks in
 * IgnoreRuleMatchers.
 */
package ai.belmetor.crash.nonFatals.ignorenonfatalsvalidation

import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.library.util.BelmetorSDKLogger
import org.json.JSONObject

internal object IgnoreRuleFilters {
    internal val ruleMatcher = RulePredicate { errorObject, originalText ->
        matchesAnyRule(errorObject, originalText)
    }

    private fun matchesAnyRule(errorObject: JSONObject, originalText: JSONObject?): Boolean {
        // With no configured rules, nothing is ignored and a warning is logged.
        if (!CrashLocator.getConfigurationProvider().hasNonFatalsIgnoreRules()) {
            BelmetorSDKLogger.w(
                "BELMETOR-CR",
                "Rules are empty,invalid non fatal filtering rules"
            )
            return false
        }

        val rules = CrashLocator.getConfigurationProvider().getNonFatalsIgnoreRules()
        rules?.let {
            // Rules with no criteria are dropped, because each matcher returns true for an empty
            // criterion, so an empty rule would match every error.
            val validRules = rules.filter { IgnoreRuleMatchers.hasAnyCriteria(it) }
            if (validRules.isEmpty()) {
                return false
            }

            return validRules.any { rule ->
                IgnoreRuleMatchers.matchesErrorMessage(rule, errorObject) &&
                    IgnoreRuleMatchers.matchesErrorName(rule, errorObject) &&
                    IgnoreRuleMatchers.matchesAppVersion(rule) &&
                    IgnoreRuleMatchers.matchesOriginalText(rule, originalText)
            }
        }
        // Reached only when the provider returns a null rule list.
        return false
    }
}

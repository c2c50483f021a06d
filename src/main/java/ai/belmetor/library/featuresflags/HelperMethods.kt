/*
 * Formats a feature-flag JSON object as its key, or as "key -> value" when "value" is non-empty,
 * e.g. {"key":"a","value":"b"} gives "a -> b".
 */
package ai.belmetor.library.featuresflags

import org.json.JSONObject

object HelperMethods {
    @JvmStatic
    fun formatFeaturesFlagList(ibgFeatureFlag: JSONObject): String {
        val value = ibgFeatureFlag.optString("value", null)
        // in case of No Variants
        return if (value.isNullOrEmpty()) {
            "${ibgFeatureFlag["key"]}"

        } else {
            "${ibgFeatureFlag["key"]} -> ${ibgFeatureFlag["value"] ?: "null"}"
        }
    }

}

/*
 * Stores a percentage feature in shared preferences as a JSON string and rebuilds it on read,
 * returning the default when the key holds no string.
 */
package ai.belmetor.library.percentagefeatures

import ai.belmetor.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty.ReadWriteStrategy

import android.content.SharedPreferences

internal class PercentageFeaturePreferenceStrategy : ReadWriteStrategy<PercentageFeature?> {
    override fun SharedPreferences.get(
        key: String,
        defaultValue: PercentageFeature?,
    ): PercentageFeature? =
        getString(key, null)?.let {
            PercentageFeature().apply { fromJson(it) }
        } ?: defaultValue

    /**
     * A null value is passed to putString, which removes the key.
     */
    override fun SharedPreferences.Editor.put(
        key: String,
        value: PercentageFeature?,
    ): SharedPreferences.Editor = apply { putString(key, value?.toJson()) }
}

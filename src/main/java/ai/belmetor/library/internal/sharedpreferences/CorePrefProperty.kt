/*
 * Builds property delegates that read and write the core shared preferences file named by
 * IBG_CORE_PREF_FILE. That file is opened lazily through CoreServiceLocator from the application
 * context and returned by getCorePreferences, which each delegate's pref getter calls on every
 * access. corePref uses PreferencesProperty's primitive read and write, while corePercentagePref
 * and corePrefFactory go through ReadWriteStrategyPreferenceProperty with a strategy chosen by the
 * default value's type.
 */
package ai.belmetor.library.internal.sharedpreferences

import ai.belmetor.library.Belmetor
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.percentagefeatures.PercentageFeature
import ai.belmetor.library.percentagefeatures.PercentageFeaturePreferenceStrategy
import ai.belmetor.library.util.nullRetryLazy
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

private val corePreferences =
    nullRetryLazy {
        // With no application context the value is null, so the pref getters return null; reads
        // then keep the default, and writes are skipped.
        Belmetor.getApplicationContext()?.let {
            CoreServiceLocator.getInstabugSharedPreferences(it, IBG_CORE_PREF_FILE)
        }
    }

internal fun corePercentagePref(
    key: String,
    defaultValue: PercentageFeature = PercentageFeature(),
): ReadWriteProperty<Any?, PercentageFeature?> = coreReadWriteStrategyPreferencesProperty(
    key,
    defaultValue,
    PercentageFeaturePreferenceStrategy(),
)

internal fun <T> corePref(
    key: String,
    value: T,
): ReadWriteProperty<Any?, T> = object : PreferencesProperty<T>(key, value) {
    override val pref: SharedPreferences?
        get() = getCorePreferences()
}

internal fun corePrefFactory() =
    object : PreferencesFactory {
        override fun <T> create(
            key: String,
            value: T,
        ): PreferencesProperty<T> =
            if (value == null || value is PercentageFeature) {
                coreReadWriteStrategyPreferencesProperty(
                    key,
                    value as PercentageFeature?,
                    PercentageFeaturePreferenceStrategy(),
                ) as PreferencesProperty<T>
            } else {
                // All other defaults fall back to DefaultReadWriteStrategy, the parameter default.
                coreReadWriteStrategyPreferencesProperty(key, value)
            }
    }

private fun <T> coreReadWriteStrategyPreferencesProperty(
    key: String,
    value: T,
    strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T> = DefaultReadWriteStrategy(),
): PreferencesProperty<T> = object : ReadWriteStrategyPreferenceProperty<T>(key, value, strategy) {
    override val pref: SharedPreferences?
        get() = getCorePreferences()
}

internal fun getCorePreferences(): SharedPreferences? = corePreferences.value

internal const val IBG_CORE_PREF_FILE = "instabug"

internal fun <T> corePref(keyValue: Pair<String, T>): ReadWriteProperty<Any?, T> =
    corePref(
        key = keyValue.first,
        value = keyValue.second,
    )

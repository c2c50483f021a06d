/*
 * Declares how a typed preference property is made from a key and a value; the typealias is a
 * second name for it.
 */
package ai.belmetor.library.internal.sharedpreferences

/**
 * Makes preference-backed properties.
 */
internal interface PreferencesFactory {
    fun <T> create(key: String, value: T): PreferencesProperty<T>
}

internal typealias PreferencesPropertyFactory = PreferencesFactory

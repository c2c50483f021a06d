/*
 * Persists the last handled over-air version type, defaulting to 0, and defines which version
 * strings handlers accept.
 */
package ai.belmetor.library.util.overairversion

import ai.belmetor.library.internal.sharedpreferences.corePref

internal object OnAirVersionTypeStore {
    private const val SHARED_PREFS_KEY = "ib_over_air_type"

    private const val DEFAULT_TYPE = 0

    var storedType by corePref(SHARED_PREFS_KEY, DEFAULT_TYPE)

    fun isValidVersion(version: String?) = !version.isNullOrBlank()
}

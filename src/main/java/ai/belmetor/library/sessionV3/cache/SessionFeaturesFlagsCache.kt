/*
 * Stores the feature flags of a session as one row in session_features_flags_table and reads them
 * back for many sessions at once. Saving reads the current flags from the manager, drops
 * duplicates, writes them as a single JSON array string keyed by the session serial, and replaces
 * any earlier row. An empty flag list deletes that row instead. Reading filters with an IN clause
 * over the given serials and maps the cursor to a serial-to-flags map. Each database failure is
 * reported and logged rather than thrown.
 */
package ai.belmetor.library.sessionV3.cache

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.featuresflags.managers.FeatureFlagsManager
import ai.belmetor.library.featuresflags.mappers.asJsonObject
import ai.belmetor.library.featuresflags.mappers.toSessionsFeaturesFlags
import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag
import ai.belmetor.library.internal.storage.cache.dbv2.IBGContentValues
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager
import ai.belmetor.library.internal.storage.cache.dbv2.IBGWhereArg
import ai.belmetor.library.internal.storage.cache.dbv2.kQuery
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

internal class SessionFeaturesFlagsCache(
    private val featureFlagsManager: FeatureFlagsManager,
    private val database: IBGDbManager,
) : SessionFeaturesFlagsCacheManager {

    /**
     * A failed query and a null cursor both yield an empty map, so callers cannot tell "no flags"
     * from "query failed".
     */
    override fun getFeaturesFlags(sessionsSerials: MutableList<Long>): Map<Long, List<BelmetorFeatureFlag>> {
        return kotlin.runCatching {
            val cursor = database.kQuery(
                "session_features_flags_table",
                filter = sessionsSerials.sessionSerialFilter()
            )
            // Serials with no stored row are simply absent from the resulting map.
            cursor?.toSessionsFeaturesFlags()
        }.onFailure {
            val msg = constructErrorMessage("Something went wrong while querying features flags", it)
            InstabugCore.reportError(it, msg)
            BelmetorSDKLogger.e("BELMETOR-Core", msg, it)
        }.getOrNull() ?: emptyMap()
    }

    override fun saveFeaturesFlags(sessionSerial: Long) {

        val featuresFlags = featureFlagsManager.getFeatureFlags(1.0f)
        // Without any flags, the stored row of this session is removed
        if (featuresFlags.isNullOrEmpty()) {
            kotlin.runCatching {
                database.delete(
                    "session_features_flags_table",
                    "session_serial=? ",
                    mutableListOf<IBGWhereArg>().apply { add(IBGWhereArg(sessionSerial.toString(), true)) }
                )
            }.onFailure {
                val msg = constructErrorMessage("Something went wrong while clearing session features flags", it)
                InstabugCore.reportError(it, msg)
                BelmetorSDKLogger.e("BELMETOR-Core", msg, it)
            }
            return
        }

        // distinct() uses the flags' own equality, so equal flags are stored once; the list of
        // JSON objects is saved through its toString().
        val featuresFlagsJsonObjects = featuresFlags.distinct().map { it.asJsonObject() }
        val values = IBGContentValues()
        // The third argument marks this value as flagged true, and the flags array below as false.
        values.put("session_serial", sessionSerial, true)
        values.put(
            "features_flags_array",
            featuresFlagsJsonObjects.toString(),
            false
        )
        kotlin.runCatching {
            // Insert-or-replace lets a repeated save for the same row overwrite it instead of
            // failing on the conflict.
            database.insertWithOnConflictReplace(
                "session_features_flags_table",
                null,
                values
            )
        }.onFailure {
            val msg = constructErrorMessage("Something went wrong while inserting session features flags", it)
            InstabugCore.reportError(it, msg)
            BelmetorSDKLogger.e("BELMETOR-Core", msg, it)
        }
    }
}

/*
 * Stores feature flags as key/value rows in the features_flags table through an optional database
 * manager, and every operation does nothing, or returns 0 or an empty list, when that manager is
 * null. Inserting first reads the stored flags and deletes rows whose keys match the incoming
 * flags. It then writes all new flags in one parameterized multi-row statement. Reads are capped
 * by the configured store limit scaled by a ratio, and trimming keeps the rows with the highest
 * ids. Insert, trimToLimit and fetchFlags catch failures and pass them to reporting helpers
 * instead of throwing.
 */
package ai.belmetor.library.featuresflags.caching

import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator
import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag
import ai.belmetor.library.internal.storage.cache.dbv2.IBGCursor
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager
import ai.belmetor.library.internal.storage.cache.dbv2.IBGWhereArg
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import kotlin.math.roundToInt

internal class FeatureFlagsDbCache(private val dbManager: IBGDbManager?) : FeatureFlagsCache {

    /**
     * Flattens the flags in key, value, key, value order to match the placeholders from
     * buildInsertQuery; for flags (a, 1) and (b, 2) it yields [a, 1, b, 2].
     */
    private fun Array<out BelmetorFeatureFlag>.toArgsArray(): Array<String?> =
        this.fold(mutableListOf<String?>()) { acc, item ->
            acc += arrayOf(item.key, item.value)
            acc
        }.toTypedArray()

    /**
     * Emits one (?, ?) group per flag, so two flags give Values (?, ?), (?, ?); the id column is
     * left out of the column list.
     */
    private fun buildInsertQuery(flags: Array<out BelmetorFeatureFlag>): String = """
        INSERT INTO features_flags
        (features_flags_key,features_flags_value)
        Values ${flags.joinToString(separator = ", ") { "(?, ?)" }}
        """.trimIndent()

    override fun insert(vararg belmetorFeatureFlags: BelmetorFeatureFlag) {
        dbManager?.let {
            runCatching {
                // Stored flags with the same keys are removed before inserting the new ones
                val flagsFromDb = fetchFlags(1.0f)
                flagsFromDb.deleteFlagsMatching(belmetorFeatureFlags.asList())
                it.execSQL(sql = buildInsertQuery(belmetorFeatureFlags), params = belmetorFeatureFlags.toArgsArray())
            }.runOrLogAndReport("Inserting features flags to DataBase failed. ", tag = "BELMETOR-Core")
        }
    }

    override fun deleteAll() {
        dbManager?.delete(table = "features_flags", where = null, whereArgs = null)
    }

    /**
     * Returns the number of deleted rows, or 0 when the manager is null or the delete fails.
     */
    override fun trimToLimit(limit: Int): Int {
        var affectedRows = 0
        runCatching {
            // Keeps the newest [limit] rows and deletes all the older ones
            val whereClause = "features_flags_id IN (" +
                "SELECT features_flags_id \nFROM features_flags\nORDER BY features_flags_id DESC LIMIT ? OFFSET ?" +
                ")"
            // The first argument fills LIMIT and the second fills OFFSET. With limit 200 and 250
            // rows, the 200 highest ids are skipped and the other 50 are deleted; in SQLite a
            // negative LIMIT means no upper bound.
            val whereArgs = listOf(IBGWhereArg("-1", true), IBGWhereArg(limit.toString(), true))
            affectedRows = dbManager?.delete("features_flags", whereClause, whereArgs) ?: 0
        }.runOrLogAndReport("Delete features flags from DataBase when reached limit failed", tag = "BELMETOR-Core")
        return affectedRows
    }

    private fun List<BelmetorFeatureFlag>.deleteFlagsMatching(
        flagsToDelete: List<BelmetorFeatureFlag>,
    ) {
        // The receiver is the stored list, so when nothing is stored there is nothing to delete.
        if (isNotEmpty()) {
            // Keeps only the incoming flags whose key is already among the stored flags.
            val flagsKeysToDelete = flagsToDelete.toSet().filter { flagToDelete -> this.any { it.key == flagToDelete.key } }
            if (flagsKeysToDelete.isNotEmpty()) {
                deleteByKeys(flagsKeysToDelete.map { it.key })
            }
        }
    }

    override fun deleteByKeys(featureFlagKeys: List<String>) {
        // Duplicate keys are collapsed, so each key triggers exactly one delete statement.
        featureFlagKeys.toSet().forEach { key ->
            dbManager?.delete(
                table = "features_flags",
                where = "features_flags_key = ?",
                whereArgs = listOf(IBGWhereArg(key, false)),
            )
        }
    }

    override fun fetchFlags(
        limitRatio: Float
    ): List<BelmetorFeatureFlag> = mutableListOf<BelmetorFeatureFlag>().apply {
        // The row cap is storeLimit times the ratio, rounded, so 200 with a ratio of 0.5 gives
        // 100.
        val cacheLimit = (FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().storeLimit * limitRatio).roundToInt()
        var cursor: IBGCursor? = null
        try {
            // No ordering is requested, so the database decides which rows fall inside the cap.
            cursor = dbManager?.query(
                table = "features_flags",
                columns = null,
                selection = null,
                selectionArgs = null,
                groupBy = null,
                having = null,
                orderBy = null,
                limit = cacheLimit.toString(),
            )

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val featureFlagKey = cursor.getString(cursor.getColumnIndexOrThrow("features_flags_key"))
                    val featureFlagValue = cursor.getString(cursor.getColumnIndexOrThrow("features_flags_value"))
                    add(BelmetorFeatureFlag(featureFlagKey, featureFlagValue))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // On failure the returned list keeps any flags added before the error.
            IBGDiagnostics.reportNonFatalAndLog(
                e,
                "Error while getting Features flags from DB:  ${e.message}",
                "BELMETOR-Core",
            )
        } finally {
            // Runs on every path, including after a reported exception.
            cursor?.close()
        }
    }
}

package ai.belmetor.library.internal.storage.cache.dbv2

// Short forms of the database calls: a query or delete by table and where clause.

internal fun IBGDbManager.kQuery(
    table: String,
    where: Pair<String, List<IBGWhereArg>>? = null,
): IBGCursor? = query(table, null, where?.first, where?.second, null, null, null, null)

internal fun IBGDbManager.kDelete(
    table: String,
    where: String?,
    whereArgs: List<IBGWhereArg>?,
): Int = delete(table, where, whereArgs)

/** Each value as a raw where argument, in order. */
internal fun List<String>.asArgs(): List<IBGWhereArg> = map { IBGWhereArg(it, true) }

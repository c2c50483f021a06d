package ai.belmetor.library.internal.storage.cache.dbv2

/**
 * An argument bound to a "?" of a where clause; isRaw tells a plain value (a number, a limit)
 * from a user-given one.
 */
data class IBGWhereArg(val value: String, val isRaw: Boolean)

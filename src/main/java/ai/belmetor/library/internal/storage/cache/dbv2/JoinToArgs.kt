package ai.belmetor.library.internal.storage.cache.dbv2

/**
 * The SQL placeholder list for these values, for example "(?,?,?)".
 */
fun List<*>.joinToArgs(): String = joinToString(separator = ",", prefix = "(", postfix = ")") { "?" }

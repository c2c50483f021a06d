package ai.belmetor.crash.settings

/**
 * When the exit info of earlier runs was last read: its preference key and the value that means
 * "never read".
 */
internal object MigrationTimeConfig {
    const val KEY = "last_migration_time"

    fun defaultValue(): Long = 0L
}

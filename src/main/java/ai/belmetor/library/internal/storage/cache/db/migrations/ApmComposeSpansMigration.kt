/*
 * Adds three columns to apm_compose_spans: a show_as_screen flag defaulting to 0, and two integer
 * timing columns defaulting to NULL. migrate runs the statements, which are built once at
 * construction, in list order.
 */
package ai.belmetor.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase

internal class ApmComposeSpansMigration : Migration {
    private val sqlStatements: List<String>

    companion object {
    }

    init {
        // No column check comes before these statements, so they expect all three columns to be
        // absent.
        sqlStatements = listOf(
            String.format(
                "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s",
                "show_as_screen",
                " BOOLEAN",
                "0"
            ),
            String.format(
                "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s",
                "duration_micros",
                " INTEGER",
                " NULL "
            ),
            String.format(
                "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s",
                "start_timestamp_micros",
                " INTEGER",
                " NULL "
            )
        )
    }

    override fun migrate(database: SQLiteDatabase?) {
        // A null database makes this a no-op.
        if (database != null) {
            for (statement in sqlStatements) {
                database.execSQL(statement)
            }
        }
    }
}

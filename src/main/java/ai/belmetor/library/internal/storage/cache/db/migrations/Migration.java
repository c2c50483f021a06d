package ai.belmetor.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * One change to the SDK database's tables.
 */
public interface Migration {
    void migrate(SQLiteDatabase db);
}

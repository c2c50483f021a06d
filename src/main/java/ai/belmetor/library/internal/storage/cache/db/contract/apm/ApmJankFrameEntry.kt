package ai.belmetor.library.internal.storage.cache.db.contract.apm

/**
 * The slow and frozen frames of a screen rendering, deleted with it.
 */
object ApmJankFrameEntry {
    const val CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS apm_ui_jank_frames (" +
        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "ui_rendering_metric_id INTEGER NOT NULL REFERENCES apm_screen_rendering(id) ON DELETE CASCADE, " +
        "start_time INTEGER, " +
        "duration INTEGER)"
    const val DROP_TABLE_QUERY = "DROP TABLE IF EXISTS apm_ui_jank_frames"
}

package ai.belmetor.library.internal.storage.cache.db.contract.apm

/**
 * The frame rendering of each UI trace: its time span and the total time of its slow and frozen
 * frames.
 */
object ApmScreenRenderingEntry {
    const val CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS apm_screen_rendering (" +
        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "ui_trace_id INTEGER NOT NULL, " +
        "screen_rendering_start_time INTEGER, " +
        "screen_rendering_duration INTEGER, " +
        "slow_frames_total_durations INTEGER, " +
        "frozen_frames_total_durations INTEGER)"
    const val DROP_TABLE_QUERY = "DROP TABLE IF EXISTS apm_screen_rendering"
}

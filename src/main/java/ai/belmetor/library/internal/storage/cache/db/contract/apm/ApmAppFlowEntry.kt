package ai.belmetor.library.internal.storage.cache.db.contract.apm

/**
 * The app flows table: one row per flow, from its start until it is sent.
 */
object ApmAppFlowEntry {
    const val CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS apm_flow (" +
        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "name TEXT NOT NULL, " +
        "start_time_mu INTEGER, " +
        "end_time_mu INTEGER, " +
        "app_launch_id TEXT, " +
        "apm_session_id TEXT, " +
        "first_core_session_id TEXT, " +
        "is_cold INTEGER DEFAULT 0, " +
        "is_background INTEGER DEFAULT 0, " +
        "end_reason INTEGER, " +
        "is_ended INTEGER DEFAULT 0)"
    const val DROP_TABLE_QUERY = "DROP TABLE IF EXISTS apm_flow"
    const val DELETE_ALL = "DELETE FROM apm_flow"
}

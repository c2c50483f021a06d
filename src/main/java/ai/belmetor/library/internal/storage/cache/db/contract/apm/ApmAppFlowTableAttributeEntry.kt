package ai.belmetor.library.internal.storage.cache.db.contract.apm

/**
 * The attributes of the app flows, deleted with their flow.
 */
object ApmAppFlowTableAttributeEntry {
    const val CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS apm_flow_attribute (" +
        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "flow_id INTEGER NOT NULL REFERENCES apm_flow(id) ON DELETE CASCADE, " +
        "key TEXT NOT NULL, " +
        "value TEXT)"
    const val DROP_TABLE_QUERY = "DROP TABLE IF EXISTS apm_flow_attribute"
}

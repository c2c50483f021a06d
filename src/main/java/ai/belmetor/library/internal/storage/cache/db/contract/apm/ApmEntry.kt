package ai.belmetor.library.internal.storage.cache.db.contract.apm

/**
 * Creation and dropping lists keep the same table order. Each getter builds a new array on every
 * access.
 */
object ApmEntry {

    /**
     * Returns an array of table creation queries for the Apm tables.
     *
     * @return the array of table creation queries
     */
    @JvmStatic
    val tableCreationQueries: Array<String?>
        get() = arrayOf(
            ApmAppFlowEntry.CREATE_TABLE_QUERY,
            ApmAppFlowTableAttributeEntry.CREATE_TABLE_QUERY,
            ApmScreenRenderingEntry.CREATE_TABLE_QUERY,
            ApmJankFrameEntry.CREATE_TABLE_QUERY
        )

    /**
     * Returns an array of table dropping queries for the Apm tables.
     *
     * @return the array of table dropping queries
     */
    @JvmStatic
    val tableDroppingQueries: Array<String?>
        get() = arrayOf(
            ApmAppFlowEntry.DROP_TABLE_QUERY,
            ApmAppFlowTableAttributeEntry.DROP_TABLE_QUERY,
            ApmJankFrameEntry.DROP_TABLE_QUERY,
            ApmScreenRenderingEntry.DROP_TABLE_QUERY
        )
}

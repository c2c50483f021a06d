package ai.belmetor.apm.appflow.configuration

/**
 * The app flows settings from the features configuration.
 */
interface AppFlowConfigProvider {
    /** App flows are recorded only while this is true. */
    val enabled: Boolean
    fun setFeatureEnabled(enabled: Boolean)
    fun setAttributesEnabled(enabled: Boolean)
    fun setRequestLimit(limit: Int)
    fun setStoreLimit(limit: Int)
    fun setAttributesStoreLimit(limit: Int)
    fun setIdlingTimeThresholdMs(thresholdMs: Int)
    fun isFeatureEnabled(): Boolean
    fun isAttributesEnabled(): Boolean
    fun getRequestLimit(): Int
    fun getStoreLimit(): Int
    fun getAttributesStoreLimit(): Int
    fun getIdlingTimeThresholdMs(): Int
    fun reset()
}

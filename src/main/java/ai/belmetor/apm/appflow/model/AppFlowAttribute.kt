/*
 * Carries a flow name, attribute key and value, any of which may be null.
 */
package ai.belmetor.apm.appflow.model

data class AppFlowAttribute(
    val name: String?,
    val key: String?,
    val value: String?,
)

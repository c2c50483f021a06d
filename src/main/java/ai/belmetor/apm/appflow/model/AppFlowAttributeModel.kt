package ai.belmetor.apm.appflow.model

/**
 * An attribute row of a stored app flow.
 */
internal class AppFlowAttributeModel(val flowId: Long, val key: String, val value: String)

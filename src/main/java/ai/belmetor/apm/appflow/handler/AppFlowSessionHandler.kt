/*
 * The interface that AppFlowServiceLocator.getHandler returns, backed there by a
 * FlowSessionHandler built from the flow store, the session metadata cache, the APM session
 * handler, the app flow settings and the launch id provider. moveEndedFlowsTo reads a session's
 * flows through getFlows and keeps those with a positive end time.
 */
package ai.belmetor.apm.appflow.handler

import ai.belmetor.apm.appflow.model.AppLaunchFlow

/**
 * The app flows of this app launch, kept per APM session; each call answers null while app flows
 * are turned off.
 */
interface AppFlowSessionHandler {
    /**
     * Unlike the nullable calls further down, this answers a plain list.
     */
    fun getFlows(sessionId: String): List<AppLaunchFlow>
    fun clearAppLaunchFlows()
    fun clear()
    fun updateActiveFlows(id: Int, termination: Boolean?): Boolean?
    fun onNewSession(newSession: String): Int?
    fun onSessionChanged(newSessionId: String, oldSessionId: String?): Boolean?
    fun startFlow(appflowName: String, startInNs: Long, durationInNs: Long, warm: Boolean): Boolean?
    fun checkIdleTime(startTime: Long, endTime: Long, status: Int): Boolean?
    fun addAttribute(appFlowName: String, attributeKey: String, attributeValue: String): Boolean?
    fun removeAttribute(appFlowName: String, attributeKey: String): Boolean?
    fun updateAttributeValue(appFlowName: String, attributeKey: String, newValue: String): Boolean?
    fun getAttributesCount(appFlowName: String): Int?
    fun endFlow(appFlowName: String, endTimeInNs: Long): Boolean?
    fun isFlowNotStarted(appFlowName: String?, hasEnded: Int): Boolean?
    fun updateFlowStatus(appFlowName: String, status: Int): Boolean?
    fun setActiveFlowsAbandoned(abandon: Boolean): Boolean?
    fun filterSessionIds(sessionIds: List<String>): List<String>?
}

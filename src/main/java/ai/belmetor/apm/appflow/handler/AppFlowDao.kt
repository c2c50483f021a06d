/*
 * Declares the database operations on app flows and their attribute rows. A single flow is
 * addressed by its name within an app launch id. Per-session reads, counts, trims, migrations and
 * deletes take a session id instead. The inserts answer Long and every other mutating call answers
 * Int.
 */
package ai.belmetor.apm.appflow.handler

import ai.belmetor.apm.appflow.model.AppLaunchFlow

/**
 * The app flows table and its attributes.
 */
internal interface AppFlowDao {
    fun endAbandonedActiveFlows(appLaunchId: String, endReason: Int): Int
    fun endFlowWithReason(name: String, reason: Int, appLaunchId: String): Int
    fun getAttributeCount(name: String, appLaunchId: String): Int
    fun getFlowsCount(sessionId: String): Int
    fun getActiveFlowsCount(name: String, appLaunchId: String): Int
    fun clear()
    fun insertFlow(insertionModel: AppLaunchFlow): Long
    fun insertAttribute(name: String, key: String, value: String, appLaunchId: String): Long
    fun endFlowWithDuration(name: String, endTime: Long, appLaunchId: String): Int
    fun trimFlows(sessionId: String, limit: Int): Int
    fun migrateFlows(newSession: String, appLaunchId: String): Int
    fun dropDanglingFlows(launchId: String): Int
    fun removeFlowAttribute(name: String, key: String, appLaunchId: String): Int
    fun updateFlowAttribute(name: String, key: String, newValue: String, appLaunchId: String): Int
    fun retrieveFlows(sessionId: String): List<AppLaunchFlow>
    fun deleteEndedFlows(sessionId: String): Int
    fun trimSessionFlows(sessionId: String, limit: Int): Int
    fun setActiveFlowsEndReason(endReason: Int, isBackground: Boolean?, appLaunchId: String): Int
    fun setActiveFlowsBackground(isBackground: Boolean, appLaunchId: String): Int
    fun setActiveFlowsCoreSessionId(coreSessionId: String, appLaunchId: String): Int
    fun getUnreadyCoreSessionIds(sessionIds: List<String>, launchId: String): List<String>
}

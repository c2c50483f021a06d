/*
 * Passes the given user context to the session's updateUserContext; CookieClearTask only wraps
 * that suspend call.
 */
package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.models.UserContext

internal class CookieClearTask(private val appSession: AppSession, private val userContext: UserContext) {
    suspend fun invoke() = appSession.clearCookies(userContext)
}

private suspend fun AppSession.clearCookies(userContext: UserContext) {
    updateUserContext(userContext)
}

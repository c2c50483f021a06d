/*
 * Passes the given user context to the session's updateUserContext; TokenClearTask only wraps that
 * suspend call.
 */
package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.models.UserContext

internal class TokenClearTask(private val appSession: AppSession, private val userContext: UserContext) {
    suspend fun invoke() = appSession.clearTokens(userContext)
}

private suspend fun AppSession.clearTokens(userContext: UserContext) {
    updateUserContext(userContext)
}

/*
 * Suspending wrapper that passes the given UserContext to the session's updateUserContext.
 */
package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.models.UserContext

internal class SessionStartLambda(
    private val session: AppSession,
    private val model: UserContext,
) {
    suspend fun invoke() {
        session.updateUserContext(model)
    }
}

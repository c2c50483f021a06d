package com.dalvitro.mobile_sdk.session

internal class SessionRefreshLambda(private val session: AppSession) {
    /**
     * Suspending wrapper around session.checkSession() that takes no lock itself.
     */
    suspend fun invoke() {
        session.checkSession()
    }
}

package com.dalvitro.mobile_sdk.session

internal class SessionRefreshLambda(private val session: AppSession) {
    /**
     * Suspending wrapper around session.refresh() that takes no lock itself.
     */
    suspend fun invoke() {
        session.refresh()
    }
}

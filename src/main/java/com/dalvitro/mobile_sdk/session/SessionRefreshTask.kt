package com.dalvitro.mobile_sdk.session

private suspend fun AppSession.sessionRefresh() {
    // Exceptions from refreshSession are not caught here.
    refreshSession()
}

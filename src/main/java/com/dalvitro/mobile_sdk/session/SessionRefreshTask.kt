package com.dalvitro.mobile_sdk.session

private suspend fun AppSession.sessionRefresh() {
    // Exceptions from checkSession are not caught here.
    checkSession()
}

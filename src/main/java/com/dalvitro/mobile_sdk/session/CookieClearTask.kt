package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.models.UserContext

private suspend fun AppSession.clearCookies(userContext: UserContext) {
    // Clearing consists only of the user context update, as in clearTokens.
    updateUserContext(userContext)
}

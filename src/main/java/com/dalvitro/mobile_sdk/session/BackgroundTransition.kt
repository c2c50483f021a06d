/*
 * Reports an app-went-to-background activity for the session, with no error handling.
 */
package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.api_data.ActivityReason

private suspend fun AppSession.backgroundTransition() {
    reportActivity(ActivityReason.APP_WENT_TO_BACKGROUND)
}

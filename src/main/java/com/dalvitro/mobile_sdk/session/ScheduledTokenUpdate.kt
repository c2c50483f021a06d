/*
 * Reports a scheduled token-update activity and discards any exception the report throws.
 */
package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.api_data.ActivityReason

private suspend fun AppSession.scheduledTokenUpdate() {
    try {
        reportActivity(ActivityReason.TOKEN_SCHEDULED_UPDATE)
    } catch (_: Exception) {
    }
}

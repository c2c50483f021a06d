package com.dalvitro.mobile_sdk.session

import com.dalvitro.mobile_sdk.api_data.ActivityReason
import java.util.Date

private suspend fun AppSession.backgroundReturnCheck() {
    // Check the session if the counter is zero
    if (state.counter == 0) {
        checkSession()
    }
    // Report activity if session info exists and the time exceeds the threshold
    else if (state.sessionInfo != null) {
        // Exceptions from reporting are swallowed rather than propagated.
        try {
            // Check if more than one minute has passed
            if (state.startTime + 60000L < Date().time) {
                // For example, startTime 1000 reports only once the clock passes 61000.
                reportActivity(ActivityReason.APP_RETURNS_FROM_BACKGROUND)
            }
        } catch (_: Exception) {
        }
    }
}

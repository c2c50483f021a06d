/*
 * Carries the session state, an identifier, optional client token and id, and the activity reason.
 */
package com.dalvitro.mobile_sdk.api_data

import com.dalvitro.mobile_sdk.session.SessionState2

internal class SessionMetadata2(
    val session: SessionState2,
    val pxUuid: String,
    val clientToken: String?,
    val clientId: String?,
    val activityReason: ActivityReason)

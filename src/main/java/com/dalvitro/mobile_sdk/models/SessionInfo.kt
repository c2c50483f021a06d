/*
 * Carries sid and vid strings with a cookie list whose element type is left open.
 */
package com.dalvitro.mobile_sdk.models

import java.util.ArrayList

internal class SessionInfo(
    val sid: String,
    val vid: String,
    val cookies: ArrayList<*>
)

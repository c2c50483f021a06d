package com.dalvitro.mobile_sdk.models

import java.util.ArrayList

/**
 * Holds the user id with an optional name and cookie list, and after a change of user the
 * previous user id.
 */
class UserContext(
    val userId: String,
    val name: String? = null,
    val cookies: ArrayList<*>? = null,
    val oldUserId: String? = null
)

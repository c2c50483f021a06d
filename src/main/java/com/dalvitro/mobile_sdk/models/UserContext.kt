package com.dalvitro.mobile_sdk.models

import java.util.ArrayList

/**
 * Holds the user id with an optional name and cookie list.
 */
class UserContext(
    val userId: String,
    val name: String?,
    val cookies: ArrayList<*>?
)

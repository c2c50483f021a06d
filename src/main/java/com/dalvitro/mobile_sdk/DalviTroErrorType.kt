package com.dalvitro.mobile_sdk

/**
 * Errors the public calls throw; message() is the exception text.
 */
internal enum class DalviTroErrorType {
    START_WAS_NOT_CALLED,
    INVALID_APP_ID;

    fun message(): String = when (this) {
        START_WAS_NOT_CALLED -> "start was not called for this app id"
        INVALID_APP_ID -> "the app id is empty"
    }
}

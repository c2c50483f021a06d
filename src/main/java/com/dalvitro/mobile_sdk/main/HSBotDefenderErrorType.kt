package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep

/**
 * What a px_error body tells: see HSBotDefender.errorBody and errorType.
 */
@Keep
public enum class HSBotDefenderErrorType {
    REQUEST_WAS_BLOCKED, CHALLENGE_WAS_SOLVED, CHALLENGE_WAS_CANCELLED, UNKNOWN
}

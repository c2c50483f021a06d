/*
 * Outcome values of the callback type that HSBotDefender.handleResponse accepts.
 */
package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep

@Keep
public enum class HSBotDefenderChallengeResult {
    SOLVED, CANCELLED
}

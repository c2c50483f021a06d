package com.dalvitro.mobile_sdk.session

/**
 * MANUAL: the app handed a block response to HSBotDefender.handleResponse; AUTOMATIC: HSInterceptor
 * met it.
 */
internal enum class ChallengeTrigger {
    MANUAL, AUTOMATIC
}

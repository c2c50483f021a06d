package com.dalvitro.mobile_sdk.api_data

/**
 * Why a session reports activity to the collector.
 */
internal enum class ActivityReason {
    APP_WENT_TO_BACKGROUND, APP_RETURNS_FROM_BACKGROUND, TOKEN_SCHEDULED_UPDATE
}

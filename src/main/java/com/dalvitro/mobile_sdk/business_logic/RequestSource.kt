package com.dalvitro.mobile_sdk.business_logic

/**
 * Where an intercepted request comes from: NATIVE is the app's own HTTP client (HSInterceptor).
 */
internal enum class RequestSource {
    NATIVE
}

package com.dalvitro.mobile_sdk.session

/**
 * Who reported a block to the session: INTERCEPTOR is HSInterceptor.
 */
internal enum class BlockSource {
    INTERCEPTOR
}

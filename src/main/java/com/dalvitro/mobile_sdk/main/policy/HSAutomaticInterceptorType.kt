package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

/**
 * INTERCEPT handles blocks; INTERCEPT_AND_RETRY_REQUEST also sends the request once more after a
 * solved challenge (HSInterceptor).
 */
@Keep
public enum class HSAutomaticInterceptorType {
    INTERCEPT, INTERCEPT_AND_RETRY_REQUEST
}

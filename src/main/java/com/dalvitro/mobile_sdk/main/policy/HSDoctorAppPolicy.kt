package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

/**
 * The doctor app (a diagnostics screen) is off unless enabled; while it is on, HSInterceptor does
 * not retry requests.
 */
@Keep
public class HSDoctorAppPolicy {

    public var enabled: Boolean = false

    internal fun copy(): HSDoctorAppPolicy {
        val copy = HSDoctorAppPolicy()
        copy.enabled = this.enabled
        return copy
    }
}

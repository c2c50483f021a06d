package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

/**
 * Part of HSPolicy; it holds no settings of its own.
 */
@Keep
public class HSDetectionPolicy {

    internal fun copy(): HSDetectionPolicy = HSDetectionPolicy()
}

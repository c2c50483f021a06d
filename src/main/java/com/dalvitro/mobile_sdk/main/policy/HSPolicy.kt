/*
 * Groups four sub-policies with a sharing flag and a storage method. copy replaces each sub-policy
 * with the result of that sub-policy's own copy, so the hybrid and interceptor settings of the
 * result get their own maps.
 */
package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

@Keep
public class HSPolicy {

    public var hybridAppPolicy: HSHybridAppPolicy = HSHybridAppPolicy()

    public var automaticInterceptorPolicy: HSAutomaticInterceptorPolicy = HSAutomaticInterceptorPolicy()

    public var doctorAppPolicy: HSDoctorAppPolicy = HSDoctorAppPolicy()

    public var detectionPolicy: HSDetectionPolicy = HSDetectionPolicy()

    public var allowSharingPolicyWithHuman: Boolean = true

    public var storageMethod: HSStorageMethod = HSStorageMethod.SHARED_PREFERENCES

    /**
     * A new HSPolicy starts with defaults, and each field is then overwritten one by one. A field
     * added to this class must also be set here, or the copy keeps its default.
     */
    internal fun copy(): HSPolicy {
        val copy = HSPolicy()
        copy.hybridAppPolicy = this.hybridAppPolicy.copy()
        copy.automaticInterceptorPolicy = this.automaticInterceptorPolicy.copy()
        copy.detectionPolicy = this.detectionPolicy.copy()
        copy.doctorAppPolicy = this.doctorAppPolicy.copy()
        copy.allowSharingPolicyWithHuman = this.allowSharingPolicyWithHuman
        copy.storageMethod = this.storageMethod
        return copy
    }
}

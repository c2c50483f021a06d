/*
 * Bundles a device fingerprint with an optional detection result, key-derivation parameters and
 * risk score, each null when absent.
 */
package com.dalvitro.mobile_sdk.api_data

import com.dalvitro.mobile_sdk.detections.DetectionResult
import com.dalvitro.mobile_sdk.detections.device.DeviceFingerprint
import com.dalvitro.mobile_sdk.models.KeyDerivationParams

internal class FingerprintData(
    val fingerprint: DeviceFingerprint,
    val detection: DetectionResult?,
    val model: KeyDerivationParams?,
    val riskScore: Int?
)

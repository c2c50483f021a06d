package com.dalvitro.mobile_sdk.detections.device

/**
 * One device orientation reading in whole degrees; time is milliseconds since the SDK started.
 */
internal class OrientationSample(val time: Int, val pitch: Int, val roll: Int, val azimuth: Int)

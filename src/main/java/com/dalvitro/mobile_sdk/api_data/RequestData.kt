/*
 * Pairs required session metadata with optional device data and attributes, both null by default.
 */
package com.dalvitro.mobile_sdk.api_data

internal class RequestData(val sessionMetadata: SessionMetadata2, val deviceData: FingerprintData? = null, val attributes: ExtraData? = null)

package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Risk for device session
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class Risk(
    @Json(name = "device_session_id")
    val deviceSessionId: String
)

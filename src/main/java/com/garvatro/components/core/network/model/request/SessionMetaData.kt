/*
 * Wraps an InternalPlatform value under the JSON key internal_platform, with a Moshi adapter
 * generated for it.
 */
package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
internal data class SessionMetaData(
    @Json(name = "internal_platform")
    val internalPlatform: InternalPlatform
)

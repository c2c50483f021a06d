/*
 * Moshi-mapped error body; every field is nullable, so a body lacking request_id, error_type or
 * error_codes still parses, with nulls.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorResponse(
    @Json(name = "request_id")
    val requestId: String?,
    @Json(name = "error_type")
    val errorType: String?,
    @Json(name = "error_codes")
    val errorCodes: List<String>?
)

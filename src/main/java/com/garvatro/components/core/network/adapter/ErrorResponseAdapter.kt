/*
 * Moshi adapter that reads an error body as a generic map and builds ErrorResponse field by field.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.ErrorResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ErrorResponseAdapter {

    @FromJson
    fun fromJson(json: Map<String, Any?>): ErrorResponse {
        // Wrong-typed fields become null instead of failing parsing, and non-string entries in
        // error_codes are dropped, so ["a", 1] yields ["a"].
        return ErrorResponse(
            requestId = json["request_id"] as? String,
            errorType = json["error_type"] as? String,
            errorCodes = (json["error_codes"] as? List<*>)?.filterIsInstance<String>(),
        )
    }

    @ToJson
    fun toJson(errorResponse: ErrorResponse): Map<String, Any?> {
        return mapOf(
            "request_id" to errorResponse.requestId,
            "error_type" to errorResponse.errorType,
            "error_codes" to errorResponse.errorCodes,
        )
    }
}

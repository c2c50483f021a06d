package com.garvatro.components.insight.data.dto

import com.squareup.moshi.JsonClass

/**
 * Data class that replicates errors.
 */
@JsonClass(generateAdapter = true)
internal data class ErrorDetails(
    val name: String,
    val message: String,
    val stack: String?,
)

/*
 * Holds the token string from the tokenization data.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizationData(
    val token: String,
)

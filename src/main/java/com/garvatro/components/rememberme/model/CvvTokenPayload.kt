/*
 * Moshi model holding token data and a type string that defaults to "cvv" when not passed.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CvvTokenPayload(
    @Json(name = "token_data") val tokenData: TokenData,
    @Json(name = "type") val type: String = "cvv",
)

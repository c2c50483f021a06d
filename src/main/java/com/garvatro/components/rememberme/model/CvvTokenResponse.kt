/*
 * Moshi model with three required strings, expires_on, token and type, read by
 * CvvTokenResponseJsonAdapter.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CvvTokenResponse(
    @Json(name = "expires_on") val expiresOn: String,
    @Json(name = "token") val token: String,
    @Json(name = "type") val type: String,
)

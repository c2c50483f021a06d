/*
 * Request model pairing a platform name with its version, both required.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InternalPlatform(
    val name: String,
    val version: String
)

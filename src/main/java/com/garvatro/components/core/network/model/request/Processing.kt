/*
 * Request body model whose single required string is serialized under the JSON key
 * preferred_scheme.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Processing(
    @Json(name = "preferred_scheme")
    val preferredScheme: String
)

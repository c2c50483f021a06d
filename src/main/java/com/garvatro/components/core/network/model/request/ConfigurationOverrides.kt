/*
 * Request model with a required amount and a currency defaulting to null.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConfigurationOverrides(
    val amount: Int,
    val currency: String? = null,
)

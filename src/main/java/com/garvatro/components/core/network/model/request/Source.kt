package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.garvatro.components.interfaces.model.BillingAddressNetworkEntity
import com.garvatro.components.interfaces.model.PhoneNetworkEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a payment source entity.
 *
 * @property token The payment source token.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Source(
    @Json(name = "token")
    val token: String,
    @Json(name = "billing_address")
    val billingAddress: BillingAddressNetworkEntity? = null,
    @Json(name = "phone")
    val phone: PhoneNetworkEntity? = null
)

/*
 * Moshi adapter mapping PaymentMethodName to and from its string value; unmatched input makes
 * first throw NoSuchElementException.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class PaymentMethodNameAdapter {

    @FromJson
    fun fromJson(value: String): PaymentMethodName = PaymentMethodName.entries.first { it.value == value }

    @ToJson
    fun toJson(reason: PaymentMethodName): String = reason.value
}

/*
 * Moshi adapter mapping DeclineReason to and from its string value; an unknown string makes first
 * throw NoSuchElementException.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.DeclineReason
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class DeclineReasonAdapter {

    @FromJson
    fun fromJson(value: String): DeclineReason = DeclineReason.entries.first { it.value == value }

    @ToJson
    fun toJson(reason: DeclineReason): String = reason.value
}

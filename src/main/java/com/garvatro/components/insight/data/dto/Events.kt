/*
 * Moshi JSON model holding a required list of event records.
 */
package com.garvatro.components.insight.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Events(
    val data: List<EventData>,
)

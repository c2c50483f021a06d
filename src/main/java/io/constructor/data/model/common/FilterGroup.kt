/*
 * Holds one node of a filter group tree: a required display name and group ID, an optional count
 * and data map, and optional lists of child and parent groups of the same type.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FilterGroup(
    @Json(name = "children")
    val children: List<FilterGroup>?,
    @Json(name = "parents")
    val parents: List<FilterGroup>?,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "group_id")
    val groupId: String,
    @Json(name = "data")
    val data: Map<String, Any>?,
) : Serializable

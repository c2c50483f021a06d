/*
 * Holds one sort choice: a display name, the field to sort by, the sort order and a status, all of
 * them required non-null strings.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FilterSortOption(
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "sort_by")
    val sortBy: String,
    @Json(name = "sort_order")
    val sortOrder: String,
    @Json(name = "status")
    val status: String,
) : Serializable

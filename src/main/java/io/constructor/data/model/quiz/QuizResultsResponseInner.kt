/*
 * Holds the JSON body of a quiz results response as a Serializable data class. Each @Json name
 * maps a snake_case key onto a property, and @JsonClass asks Moshi for an adapter for the class.
 */
package io.constructor.data.model.quiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.constructor.data.model.common.Feature
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterGroup
import io.constructor.data.model.common.FilterSortOption
import io.constructor.data.model.common.RefinedContent
import io.constructor.data.model.common.Result
import io.constructor.data.model.common.ResultSources

import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
/**
 * resultCount is the only non-nullable property. Every list and resultSources may be null, and
 * only filterSortOptions has a default value (null) when it is omitted.
 */
data class QuizResultsResponseInner(
    @Json(name = "facets")
    val facets: List<FilterFacet>?,
    @Json(name = "groups")
    val groups: List<FilterGroup>?,
    @Json(name = "results")
    val results: List<Result>?,
    @Json(name = "sort_options")
    val filterSortOptions: List<FilterSortOption>? = null,
    @Json(name = "total_num_results")
    val resultCount: Int,
    @Json(name = "refined_content")
    val refinedContent: List<RefinedContent>?,
    @Json(name = "features")
    val features: List<Feature>?,
    @Json(name = "result_sources")
    val resultSources: ResultSources?
) : Serializable

package io.constructor.data.model.quiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the quiz results request; read and written by QuizResultLoadRequestBodyJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class QuizResultLoadRequestBody(
    @Json(name = "quiz_id") val quizId: String,
    @Json(name = "quiz_version_id") val quizVersionId: String,
    @Json(name = "quiz_session_id") val quizSessionId: String,
    @Json(name = "url") val url: String,
    @Json(name = "result_page") val resultPage: Int?,
    @Json(name = "result_count") val resultCount: Int?,
    @Json(name = "result_id") val resultId: String?,
    @Json(name = "c") val c: String,
    @Json(name = "i") val i: String,
    @Json(name = "s") val s: Int,
    @Json(name = "key") val key: String,
    @Json(name = "ui") val ui: String?,
    @Json(name = "us") val us: List<String>,
    @Json(name = "analytics_tags") val analyticsTags: Map<String, String>?,
    @Json(name = "beacon") val beacon: Boolean?,
    @Json(name = "section") val section: String?,
    @Json(name = "_dt") val _dt: Long?,
)

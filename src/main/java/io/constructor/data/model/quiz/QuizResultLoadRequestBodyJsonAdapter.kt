/*
 * Converts a QuizResultLoadRequestBody to and from a JSON object with the seventeen keys listed in
 * options. fromJson reads the object once: it matches each key to its position in options, decodes
 * the value with that field's adapter and keeps it in a local variable. After the object closes,
 * it checks that every required field was seen and then builds the body. toJson writes the same
 * keys in the same order with the same adapters. All the adapters are resolved once from the Moshi
 * instance at construction and are shared by both directions.
 */
package io.constructor.data.model.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class QuizResultLoadRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizResultLoadRequestBody>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. Reordering
     * or inserting a name shifts every branch of the when, so the two lists must be kept in step.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "quiz_id",
        "quiz_version_id",
        "quiz_session_id",
        "url",
        "result_page",
        "result_count",
        "result_id",
        "c", "i", "s",
        "key", "ui", "us",
        "analytics_tags",
        "beacon",
        "section", "_dt"
    )
    /**
     * Serves every required String field (quiz_id, quiz_version_id, quiz_session_id, url, c, i and
     * key), not only quizId. fromJson rejects any null it returns.
     */
    val quizIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "quizId"
    )
    /**
     * javaObjectType boxes to Integer, so result_page and result_count both accept null and keep it.
     */
    val resultPageAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "resultPage"
    )
    /**
     * Shared by the optional String fields result_id, ui and section, which keep a null as it is.
     */
    val resultIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "resultId"
    )
    /**
     * Reads and writes s as a plain Int. It is the only required field that is not a String or a
     * list.
     */
    val sAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "s")
    /**
     * Decodes us as a list of strings. fromJson rejects a null list.
     */
    val usAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "us"
    )
    /**
     * analytics_tags is read as a string-to-string map and may be null or absent.
     */
    val analyticsTagsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            String::class.java
        ), emptySet(), "analyticsTags"
    )
    /**
     * The boxed Boolean lets an explicit null beacon stay null, just as a missing one does.
     */
    val beaconAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "beacon"
    )
    /**
     * The boxed Long lets _dt stay null when it is absent or null.
     */
    val dtAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "_dt"
    )

    /**
     * Every field starts as null, so after the loop a null means the key never appeared or, for an
     * optional field, was explicitly null. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): QuizResultLoadRequestBody {
        reader.beginObject()
        var quizId: String? = null
        var quizVersionId: String? = null
        var quizSessionId: String? = null
        var url: String? = null
        var resultPage: Int? = null
        var resultCount: Int? = null
        var resultId: String? = null
        var c: String? = null
        var i: String? = null
        var s: Int? = null
        var key: String? = null
        var ui: String? = null
        var us: List<String>? = null
        var analyticsTags: Map<String, String>? = null
        var beacon: Boolean? = null
        var section: String? = null
        var dt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value. Extra input such as
                    // "foo": {"x": 1} is therefore ignored and does not break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field given as JSON null fails at once with unexpectedNull, which
                // names both the property and the JSON key.
                0 -> {
                    quizId = quizIdAdapter.fromJson(reader)
                    if (quizId == null) {
                        throw Util.unexpectedNull(
                            "quizId", "quiz_id", reader
                        )
                    }
                }
                1 -> {
                    quizVersionId = quizIdAdapter.fromJson(reader)
                    if (quizVersionId == null) {
                        throw Util.unexpectedNull(
                            "quizVersionId", "quiz_version_id", reader
                        )
                    }
                }
                2 -> {
                    quizSessionId = quizIdAdapter.fromJson(reader)
                    if (quizSessionId == null) {
                        throw Util.unexpectedNull(
                            "quizSessionId", "quiz_session_id", reader
                        )
                    }
                }
                3 -> {
                    url = quizIdAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull(
                            "url", "url", reader
                        )
                    }
                }
                // result_page and result_count share one boxed adapter. Either key may be missing
                // or null, and the body then gets null for it.
                4 -> resultPage = resultPageAdapter.fromJson(reader)
                5 -> resultCount = resultPageAdapter.fromJson(reader)
                6 -> resultId = resultIdAdapter.fromJson(reader)
                7 -> {
                    c = quizIdAdapter.fromJson(reader)
                    if (c == null) {
                        throw Util.unexpectedNull(
                            "c", "c", reader
                        )
                    }
                }
                8 -> {
                    i = quizIdAdapter.fromJson(reader)
                    if (i == null) {
                        throw Util.unexpectedNull(
                            "i", "i", reader
                        )
                    }
                }
                9 -> {
                    s = sAdapter.fromJson(reader)
                    if (s == null) {
                        throw Util.unexpectedNull(
                            "s", "s", reader
                        )
                    }
                }
                10 -> {
                    key = quizIdAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull(
                            "key", "key", reader
                        )
                    }
                }
                11 -> ui = resultIdAdapter.fromJson(reader)
                12 -> {
                    us = usAdapter.fromJson(reader)
                    if (us == null) {
                        throw Util.unexpectedNull(
                            "us", "us", reader
                        )
                    }
                }
                13 -> analyticsTags = analyticsTagsAdapter.fromJson(reader)
                14 -> beacon = beaconAdapter.fromJson(reader)
                15 -> section = resultIdAdapter.fromJson(reader)
                16 -> dt = dtAdapter.fromJson(reader)
            }
        }
        // endObject comes only after the loop has consumed the last key. Missing required keys can
        // only be detected once the whole object has been read.
        reader.endObject()

        // Each required key that never appeared fails with missingProperty. The checks run in
        // order, so only the first missing key is reported: input holding only quiz_id passes this
        // check and fails at quiz_version_id.
        if (quizId == null) {
            throw Util.missingProperty("quizId", "quiz_id", reader)
        }
        if (quizVersionId == null) {
            throw Util.missingProperty("quizVersionId", "quiz_version_id", reader)
        }
        if (quizSessionId == null) {
            throw Util.missingProperty("quizSessionId", "quiz_session_id", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (c == null) {
            throw Util.missingProperty("c", "c", reader)
        }
        if (i == null) {
            throw Util.missingProperty("i", "i", reader)
        }
        if (s == null) {
            throw Util.missingProperty("s", "s", reader)
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (us == null) {
            throw Util.missingProperty("us", "us", reader)
        }
        // The arguments are positional and must follow the constructor order of
        // QuizResultLoadRequestBody.
        return QuizResultLoadRequestBody(
            quizId, quizVersionId, quizSessionId, url, resultPage,
            resultCount, resultId, c, i, s, key, ui,
            us, analyticsTags, beacon, section, dt
        )
    }

    /**
     * A null body throws here. Callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: QuizResultLoadRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever their values. Whether null optional fields
        // appear as null or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("quiz_id")
        quizIdAdapter.toJson(writer, value.quizId)
        writer.name("quiz_version_id")
        quizIdAdapter.toJson(writer, value.quizVersionId)
        writer.name("quiz_session_id")
        quizIdAdapter.toJson(writer, value.quizSessionId)
        writer.name("url")
        quizIdAdapter.toJson(writer, value.url)
        writer.name("result_page")
        resultPageAdapter.toJson(writer, value.resultPage)
        writer.name("result_count")
        resultPageAdapter.toJson(writer, value.resultCount)
        writer.name("result_id")
        resultIdAdapter.toJson(writer, value.resultId)
        writer.name("c")
        quizIdAdapter.toJson(writer, value.c)
        writer.name("i")
        quizIdAdapter.toJson(writer, value.i)
        writer.name("s")
        sAdapter.toJson(writer, value.s)
        writer.name("key")
        quizIdAdapter.toJson(writer, value.key)
        writer.name("ui")
        resultIdAdapter.toJson(writer, value.ui)
        writer.name("us")
        usAdapter.toJson(writer, value.us)
        writer.name("analytics_tags")
        analyticsTagsAdapter.toJson(writer, value.analyticsTags)
        writer.name("beacon")
        beaconAdapter.toJson(writer, value.beacon)
        writer.name("section")
        resultIdAdapter.toJson(writer, value.section)
        writer.name("_dt")
        dtAdapter.toJson(writer, value._dt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuizResultLoadRequestBody)"
    }
}

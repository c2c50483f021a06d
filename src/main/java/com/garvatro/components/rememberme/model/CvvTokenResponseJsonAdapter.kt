/*
 * Converts CvvTokenResponse to and from a JSON object with the string keys expires_on, token and
 * type. fromJson reads the object in one pass into three nullable locals, so keys may come in any
 * order. A repeated key keeps its last value, and unknown keys are skipped with their values. A
 * JSON null for any key throws at once, while a missing key throws only after endObject. toJson
 * always writes all three keys in that fixed order.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CvvTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CvvTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expires_on", "token", "type")

    /**
     * One String adapter serves all three fields, since each of them is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "expiresOn",
        )

    override fun fromJson(reader: JsonReader): CvvTokenResponse {
        var expiresOn: String? = null
        var token: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is expires_on, 1 is token, 2 is type, and
            // -1 is anything else.
            when (reader.selectName(options)) {
                0 ->
                    expiresOn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expiresOn",
                                "expires_on",
                                reader,
                            )
                1 ->
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                2 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an object lacking both token and type
        // reports token.
        return CvvTokenResponse(
            expiresOn =
                expiresOn
                    ?: throw Util.missingProperty(
                        "expiresOn",
                        "expires_on",
                        reader,
                    ),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CvvTokenResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires_on")
        stringAdapter.toJson(
            writer,
            value_.expiresOn,
        )
        writer.name("token")
        stringAdapter.toJson(
            writer,
            value_.token,
        )
        writer.name("type")
        stringAdapter.toJson(
            writer,
            value_.type,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append(
                "GeneratedJsonAdapter(",
            ).append("CvvTokenResponse").append(')')
        }
}

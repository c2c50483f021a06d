/*
 * Reads and writes TokenizationData as a JSON object with one string field, token, using a String
 * adapter from the supplied Moshi instance. Reading fails when token is missing or null and skips
 * unknown names. Writing throws when given null.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TokenizationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenizationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun toString(): String {
        // A capacity of 38 equals the output length: 21 + 16 + 1 characters.
        val b = StringBuilder(38)
        b.append("GeneratedJsonAdapter(").append("TokenizationData").append(')')
        return b.toString()
    }

    override fun fromJson(reader: JsonReader): TokenizationData {
        // A later duplicate token key replaces an earlier one.
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for token throws rather than yielding an empty or null token.
                0 ->
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Other names and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no token key appeared, the error is raised only after the whole object has been
        // consumed.
        return TokenizationData(
            token = token ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TokenizationData?,
    ) {
        // Null values are refused so the written object always contains a token.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}

/*
 * Converts Processing to and from a JSON object with one key, passing the string value to an
 * adapter taken from the Moshi instance at construction. Reading matches each name against the
 * prebuilt options table and builds Processing only after endObject, while writing emits the same
 * single key.
 */
package com.garvatro.components.core.network.model.request

import com.garvatro.components.core.MoshiAdapters
import com.garvatro.components.core.StringBuilders
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProcessingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Processing>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "preferred_scheme"
    )
    private val preferredSchemeAdapter: JsonAdapter<String> = MoshiAdapters.adapter(
        moshi,
        String::class.java,
        "preferredScheme",
        "adapter(...)"
    )

    override fun toString(): String {
        return StringBuilders.buildString(
            32,
            "GeneratedJsonAdapter(Processing)"
        )
    }

    override fun fromJson(
        reader: JsonReader
    ): Processing {
        reader.beginObject()
        var preferredScheme: String? = null
        while (reader.hasNext()) {
            // selectName returns an index into options: 0 means preferred_scheme, and -1 means any
            // other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails here at once, and a repeated key overwrites the earlier value.
                0 -> preferredScheme = preferredSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "preferredScheme",
                        "preferred_scheme",
                        reader
                    )
            }
        }
        reader.endObject()
        // This is still null only when the key never appeared, so it is reported as a missing
        // property.
        if (preferredScheme == null) {
            throw Util.missingProperty(
                "preferredScheme",
                "preferred_scheme",
                reader
            )
        }
        return Processing(
            preferredScheme = preferredScheme
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Processing?
    ) {
        // Null is rejected here; wrapping this adapter with nullSafe lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferred_scheme")
        preferredSchemeAdapter.toJson(
            writer,
            value_.preferredScheme
        )
        writer.endObject()
    }
}

/*
 * Reads and writes InternalPlatform as a JSON object with name and version. fromJson collects the
 * fields in any order into local nullables and builds the object only after the loop, so an
 * explicit null and an absent key both fail with the field named. toJson writes both fields in a
 * fixed order.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InternalPlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalPlatform>() {
    /**
     * selectName returns the index in this list, 0 for "name" and 1 for "version", matching the
     * when branches, so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "version")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(InternalPlatform)"

    override fun fromJson(reader: JsonReader): InternalPlatform {
        reader.beginObject()
        var name: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws at once instead of leaving the field unset.
                0 -> name =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> version =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, after the whole object has been
        // consumed.
        return InternalPlatform(
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            version = version
                ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternalPlatform?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}

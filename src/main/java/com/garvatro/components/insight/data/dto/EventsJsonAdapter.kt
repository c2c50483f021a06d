/*
 * Converts Events to and from a JSON object whose only recognised key is "data", handing the list
 * contents to Moshi's adapter for List<EventData>. Reading accepts keys in any order, skips
 * unknown ones, and fails when "data" is null or absent.
 */
package com.garvatro.components.insight.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
class EventsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Events>() {
    /**
     * Index 0 here is what selectName returns for "data" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<EventData>> = moshi.adapter<List<EventData>>(Types.newParameterizedType(List::class.java, EventData::class.java), emptySet(), "data")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Events").append(')')
    }

    override fun fromJson(reader: JsonReader): Events {
        var data_: List<EventData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier list.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                  // Unknown keys yield -1; skipping both name and value keeps the reader aligned
                  // on the next key.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "data" throws rather than defaulting to an empty list.
        return Events(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Events?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

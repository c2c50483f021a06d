/*
 * Converts Risk to and from a JSON object holding one string field, device_session_id, using
 * Moshi's streaming reader and writer. Reading matches each key against a prebuilt options table
 * and hands the value to a String adapter. It throws if the value is null or the key is absent,
 * and skips unknown keys.
 */
package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class RiskJsonAdapter(moshi: Moshi) : JsonAdapter<Risk>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("device_session_id"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceSessionId"
    )

    public override fun toString(): String = "GeneratedJsonAdapter(Risk)"

    public override fun fromJson(reader: JsonReader): Risk {
        reader.beginObject()
        var deviceSessionId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for device_session_id) or -1 for
            // any other key, in which case both the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins. An explicit
                // JSON null throws at once rather than leaving the field unset.
                0 -> deviceSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceSessionId",
                    "device_session_id",
                    reader
                )
            }
        }
        reader.endObject()
        return Risk(
            deviceSessionId = deviceSessionId ?: throw Util.missingProperty(
                "deviceSessionId",
                "device_session_id",
                reader
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Risk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_session_id")
        stringAdapter.toJson(writer, value_.deviceSessionId)
        writer.endObject()
    }
}

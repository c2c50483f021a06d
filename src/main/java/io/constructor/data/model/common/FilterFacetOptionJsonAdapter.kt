/*
 * Converts FilterFacetOption to and from JSON with Moshi's streaming reader and writer, using one
 * adapter per field type taken from the given Moshi instance. fromJson walks the object's keys in
 * any order and keeps the values in locals, then builds the object once the object has been read.
 * toJson writes the five fields in a fixed order. Only count is required, and unknown keys are
 * skipped.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterFacetOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterFacetOption>() {

    /**
     * The when in fromJson relies on this index order, since selectName returns each key's
     * position: "status" yields 2 and goes to status. Reordering one without the other would put
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "display_name",
        "status",
        "value",
        "data",
    )

    /**
     * Looked up with the primitive Int class, so it has no null form, which suits the one required
     * field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): FilterFacetOption {
        reader.beginObject()
        var count: Int? = null
        var displayName: String? = null
        var status: String? = null
        var value: String? = null
        var data: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                4 -> data = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name must
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A count that never appeared throws
        // missingProperty here, only after the whole object has been read.
        return FilterFacetOption(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            displayName = displayName,
            status = status,
            value = value,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterFacetOption?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("data")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 prefix characters, 17 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("FilterFacetOption")
        append(')')
    }
}

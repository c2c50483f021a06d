/*
 * Converts FilterSortOption to and from JSON with Moshi's streaming reader and writer, using one
 * String adapter for all four fields. fromJson gathers values by key in any order and builds the
 * object only after the closing brace. toJson writes the fields in a fixed order. Every field is
 * required, and unknown keys are skipped.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterSortOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterSortOption>() {

    /**
     * The when in fromJson matches these by position, from 0 for display_name through 3 for
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_name",
        "sort_by",
        "sort_order",
        "status",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): FilterSortOption {
        reader.beginObject()
        var displayName: String? = null
        var sortBy: String? = null
        var sortOrder: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each field fails fast on an explicit null through unexpectedNull, and a repeated
                // key simply overwrites the earlier value.
                0 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayName",
                        "display_name",
                        reader,
                    )
                1 -> sortBy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortBy", "sort_by", reader)
                2 -> sortOrder = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here. The checks run in parameter order, so with
        // both sort_by and status missing, the error names sortBy.
        return FilterSortOption(
            displayName = displayName ?: throw Util.missingProperty(
                "displayName",
                "display_name",
                reader,
            ),
            sortBy = sortBy ?: throw Util.missingProperty("sortBy", "sort_by", reader),
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterSortOption?) {
        // A null argument is rejected, not written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("sort_by")
        stringAdapter.toJson(writer, value_.sortBy)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 prefix characters, 16 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("FilterSortOption")
        append(')')
    }
}

/*
 * Converts FilterGroup to and from JSON with Moshi's streaming reader and writer. fromJson reads
 * the keys in any order into locals, then checks them and passes them to the constructor. toJson
 * writes all six fields in a fixed order. displayName and groupId are required, every other field
 * may be null or absent, and unknown keys are skipped.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterGroup>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "children",
        "parents",
        "count",
        "display_name",
        "group_id",
        "data",
    )

    /**
     * One adapter serves both children and parents. Each list element is a FilterGroup read
     * through Moshi's lookup for that type, so nested groups are decoded recursively to whatever
     * depth the JSON has.
     */
    private val nullableListOfFilterGroupAdapter: JsonAdapter<List<FilterGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterGroup::class.java,
            ),
            emptySet(),
            "children",
        )

    /**
     * Uses the boxed Integer type, so a JSON null gives a null count instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Values typed Any follow Moshi's generic rules, so a JSON number such as 5 arrives as the
     * Double 5.0 and a nested object arrives as a map.
     */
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

    override fun fromJson(reader: JsonReader): FilterGroup {
        reader.beginObject()
        var children: List<FilterGroup>? = null
        var parents: List<FilterGroup>? = null
        var count: Int? = null
        var displayName: String? = null
        var groupId: String? = null
        var data: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> children = nullableListOfFilterGroupAdapter.fromJson(reader)
                1 -> parents = nullableListOfFilterGroupAdapter.fromJson(reader)
                2 -> count = nullableIntAdapter.fromJson(reader)
                // An explicit null throws unexpectedNull at once. A key that never appears is only
                // caught further down, by missingProperty.
                3 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                4 -> groupId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                5 -> data = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it has to be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in parameter order, so when both keys are absent the
        // error names displayName.
        return FilterGroup(
            children = children,
            parents = parents,
            count = count,
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterGroup?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("children")
        nullableListOfFilterGroupAdapter.toJson(writer, value_.children)
        writer.name("parents")
        nullableListOfFilterGroupAdapter.toJson(writer, value_.parents)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("group_id")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("data")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 33 equals 21 prefix characters, plus 11 for the type name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("FilterGroup")
        append(')')
    }
}

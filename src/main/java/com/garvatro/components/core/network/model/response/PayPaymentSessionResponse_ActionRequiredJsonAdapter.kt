/*
 * Moshi adapter for ActionRequired that reads a JSON object key by key into nullable locals and
 * hands each value to a per-type adapter taken from Moshi. An explicit null fails at once, a
 * missing key fails after the object closes, and unknown keys are skipped. Writing emits all four
 * keys in a fixed order. fromJson and toJson share only the four delegate adapters, so instances
 * can be reused.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayPaymentSessionResponse_ActionRequiredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayPaymentSessionResponse.ActionRequired>() {

    /**
     * selectName returns indices in this order (id 0, type 1, action 2, status 3), so any
     * reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "action", "status")

    /**
     * Resolved once at construction and reused for every read and write; the empty set requests
     * the unqualified adapter for the type.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<PaymentMethodName> =
        moshi.adapter(PaymentMethodName::class.java, emptySet(), "type")

    private val actionAdapter: JsonAdapter<PaymentAction> =
        moshi.adapter(PaymentAction::class.java, emptySet(), "action")

    private val statusAdapter: JsonAdapter<PaymentStatus> =
        moshi.adapter(PaymentStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): PayPaymentSessionResponse.ActionRequired {
        // A null left here after the loop means the key never appeared; a repeated key is
        // overwritten by its last value.
        var id: String? = null
        var type: PaymentMethodName? = null
        var action: PaymentAction? = null
        var status: PaymentStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than counting as absent.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader
                )
                3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole nested value, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "action" absent, action is still null here, and missingProperty throws.
        return PayPaymentSessionResponse.ActionRequired(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayPaymentSessionResponse.ActionRequired?) {
        // Nulls are left to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("PayPaymentSessionResponse.ActionRequired")
        append(')')
    }
}

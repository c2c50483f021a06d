/*
 * Reads and writes PaymentDataJson as a JSON object with one paymentMethodData field. The nested
 * value goes through an adapter taken from the supplied Moshi instance. Reading requires the field
 * to be present and non-null and skips any other names. Writing rejects a null value.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentDataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDataJson>() {
    /**
     * selectName returns index 0 for paymentMethodData and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodData")
    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> = moshi.adapter<PaymentMethodData>(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

    override fun toString(): String {
        // A capacity of 37 fits the output exactly: 21 characters for the prefix, 15 for the class
        // name and 1 for the parenthesis.
        val b = StringBuilder(37)
        b.append("GeneratedJsonAdapter(").append("PaymentDataJson").append(')')
        return b.toString()
    }

    override fun fromJson(reader: JsonReader): PaymentDataJson {
        // The value stays null until the field is read. A repeated key overwrites it, so the last
        // value wins.
        var paymentMethodData: PaymentMethodData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored.
                0 ->
                    paymentMethodData =
                        paymentMethodDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentMethodData", "paymentMethodData", reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field reaches this point still null and throws a missing-property error.
        return PaymentDataJson(
            paymentMethodData = paymentMethodData ?: throw Util.missingProperty("paymentMethodData", "paymentMethodData", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentDataJson?,
    ) {
        // Callers needing nullable output must wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodData")
        paymentMethodDataAdapter.toJson(writer, value_.paymentMethodData)
        writer.endObject()
    }
}

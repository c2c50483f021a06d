/*
 * Converts CreateMerchantTokenRequest to and from a JSON object whose only known key is
 * merchant_public_key, read as a non-null string. fromJson walks the object once, keeping the last
 * value seen for that key and skipping any other key along with its value. It then builds the
 * request after the object closes. toJson writes the same single key back, so a round trip drops
 * unknown keys.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateMerchantTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateMerchantTokenRequest>() {
    /**
     * selectName returns 0 for merchant_public_key and -1 for any other name, which matches the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_public_key")

    private val publicKeyAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "publicKey",
        )

    override fun fromJson(reader: JsonReader): CreateMerchantTokenRequest {
        // Stays null until the key is read, and a key absent from the JSON is caught only after
        // endObject.
        var publicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    publicKey =
                        publicKeyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "publicKey",
                                "merchant_public_key",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateMerchantTokenRequest(
            publicKey =
                publicKey
                    ?: throw Util.missingProperty(
                        "publicKey",
                        "merchant_public_key",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateMerchantTokenRequest?,
    ) {
        // A null request throws here, so callers must use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_public_key")
        publicKeyAdapter.toJson(
            writer,
            value_.publicKey,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append(
                "CreateMerchantTokenRequest",
            ).append(')')
        }
}

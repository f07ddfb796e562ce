/*
 * Reads and writes AccountSubmitRequest as a JSON object with a single e_signature_agreed field,
 * and uses Moshi's nullable Boolean adapter for the value.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AccountSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSubmitRequest>() {
    /**
     * Pre-encoded name list: selectName returns 0 for e_signature_agreed and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("e_signature_agreed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eSignatureAgreed")

    override fun fromJson(reader: JsonReader): AccountSubmitRequest {
        var eSignatureAgreed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"e_signature_agreed": true, "x": 1}, the first key gives 0 and sets true,
                // and "x" gives -1 and is skipped, yielding AccountSubmitRequest(true). A missing
                // or null field leaves null.
                0 -> eSignatureAgreed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountSubmitRequest(
            eSignatureAgreed = eSignatureAgreed
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountSubmitRequest?) {
        if (value == null) {
            // Nullable values must go through nullSafe(), which deals with null before this method
            // is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("e_signature_agreed")
        nullableBooleanAdapter.toJson(writer, value.eSignatureAgreed)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AccountSubmitRequest").append(')')
    }
}

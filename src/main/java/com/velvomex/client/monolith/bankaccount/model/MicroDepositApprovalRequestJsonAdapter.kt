/*
 * Converts MicroDepositApprovalRequest to and from a JSON object with two required string keys,
 * amount_1 and amount_2. fromJson accepts them in any order, skips any other keys, and throws if
 * either is null or absent. toJson writes amount_1 first, then amount_2.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MicroDepositApprovalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroDepositApprovalRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount_1", "amount_2")

    /**
     * One String adapter reads and writes both amounts. The amounts stay strings, so no numeric
     * parsing or rounding happens here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "amount1")

    override fun fromJson(reader: JsonReader): MicroDepositApprovalRequest {
        var amount1: String? = null
        var amount2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is amount_1 and index 1 is amount_2, following the order of the options
            // list.
            when (reader.selectName(options)) {
                0 -> {
                    amount1 = stringAdapter.fromJson(reader)
                    if (amount1 == null) {
                        throw Util.unexpectedNull("amount1", "amount_1", reader)
                    }
                }
                1 -> {
                    amount2 = stringAdapter.fromJson(reader)
                    // Example: {"amount_1":"0.12","amount_2":null} fails here on amount_2, after
                    // amount_1 has already been read.
                    if (amount2 == null) {
                        throw Util.unexpectedNull("amount2", "amount_2", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value of an unknown entry keeps the reader
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, amount_1 is checked first, so its error is the one thrown.
        return MicroDepositApprovalRequest(
                amount1 = amount1 ?: throw Util.missingProperty("amount1", "amount_1", reader),
                amount2 = amount2 ?: throw Util.missingProperty("amount2", "amount_2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MicroDepositApprovalRequest?) {
        // Null input is refused; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_1")
        stringAdapter.toJson(writer, value_.amount1)
        writer.name("amount_2")
        stringAdapter.toJson(writer, value_.amount2)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MicroDepositApprovalRequest").append(')')
        }
}

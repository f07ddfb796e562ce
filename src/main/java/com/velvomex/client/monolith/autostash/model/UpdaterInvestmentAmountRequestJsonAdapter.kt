/*
 * Converts UpdaterInvestmentAmountRequest to and from {"amount": number}. The number goes through
 * Moshi's Float adapter. Reading keeps only "amount", skipping other keys, and demands a non-null
 * value once the object closes. Writing emits that one key.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdaterInvestmentAmountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdaterInvestmentAmountRequest>() {

    companion object {

        /**
         * "amount" is index 0; unknown keys return -1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "amount"
        )
    }

    private val floatAdapter = moshi.adapter<Float>(
        Float::class.java,
        emptySet(),
        "amount"
    )

    override fun fromJson(reader: JsonReader): UpdaterInvestmentAmountRequest {

        reader.beginObject()

        var amountResult: Float? = null

        while (reader.hasNext()) when (reader.selectName(options)) {
            // {"amount": null} throws here; a repeated "amount" keeps its last value.
            0 -> amountResult = floatAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("amount", "amount", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }


        // {} with no amount fails with missingProperty once the object is closed.
        return reader.run {
            endObject()

            UpdaterInvestmentAmountRequest(
                amount = amountResult ?: throw Util.missingProperty("amount", "amount", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdaterInvestmentAmountRequest?) {

        // A null request cannot be written unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("amount")
            floatAdapter.toJson(writer, value_.amount)

            endObject()
        }
    }

    /**
     * The label is 52 characters, matching the capacity.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UpdaterInvestmentAmountRequest").append(')')
    }
}

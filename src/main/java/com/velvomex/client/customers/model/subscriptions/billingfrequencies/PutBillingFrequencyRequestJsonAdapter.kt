/*
 * Converts [PutBillingFrequencyRequest] to and from a JSON object with a single required
 * "frequency" key, whose value is handled by Moshi's adapter for Frequency.
 */
package com.velvomex.client.customers.model.subscriptions.billingfrequencies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.Frequency

/**
 * Moshi adapter for [PutBillingFrequencyRequest].
 */
public class PutBillingFrequencyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PutBillingFrequencyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequency")
    private val frequencyAdapter: JsonAdapter<Frequency> = moshi.adapter(
        Frequency::class.java,
        emptySet(),
        "frequency",
    )

    override fun fromJson(reader: JsonReader): PutBillingFrequencyRequest {
        var frequency: Frequency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "frequency"; any other key returns -1 and is skipped together with its
            // value. A JSON null throws immediately. An absent key throws only after endObject,
            // when the request is constructed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "frequency",
                    "frequency",
                    reader,
                )
            }
        }
        reader.endObject()
        return PutBillingFrequencyRequest(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PutBillingFrequencyRequest?) {
        // Null values are refused rather than written as JSON null, so a caller that needs null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }

    /**
     * The capacity 48 is the exact length of the label: 21 characters of prefix, 26 of type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PutBillingFrequencyRequest")
            .append(')')
    }
}

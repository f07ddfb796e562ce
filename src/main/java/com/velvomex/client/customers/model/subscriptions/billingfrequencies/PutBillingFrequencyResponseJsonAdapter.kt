/*
 * Converts [PutBillingFrequencyResponse] to and from a JSON object whose one required key,
 * "billingFrequency", holds a value read and written by Moshi's BillingFrequency adapter. fromJson
 * scans all keys before building the response, so extra keys anywhere in the object are tolerated.
 */
package com.velvomex.client.customers.model.subscriptions.billingfrequencies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.BillingFrequency

/**
 * Moshi adapter for [PutBillingFrequencyResponse].
 */
public class PutBillingFrequencyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PutBillingFrequencyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billingFrequency")
    private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> =
        moshi.adapter(
            BillingFrequency::class.java,
            emptySet(),
            "billingFrequency",
        )

    override fun fromJson(reader: JsonReader): PutBillingFrequencyResponse {
        var billingFrequency: BillingFrequency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for "billingFrequency" and -1 otherwise. The unmatched
            // name is still pending, so skipName has to run before skipValue. If the key appears
            // twice, the second value replaces the first.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> billingFrequency = billingFrequencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "billingFrequency",
                        "billingFrequency",
                        reader,
                    )
            }
        }
        reader.endObject()
        return PutBillingFrequencyResponse(
            billingFrequency = billingFrequency
                ?: throw Util.missingProperty(
                    "billingFrequency",
                    "billingFrequency",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PutBillingFrequencyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The single key is written whenever a value is given, so toJson output reads back through
        // fromJson without a missing-property error.
        writer.beginObject()
        writer.name("billingFrequency")
        billingFrequencyAdapter.toJson(writer, value_.billingFrequency)
        writer.endObject()
    }

    /**
     * The capacity 49 is 21 characters for the prefix, 27 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PutBillingFrequencyResponse")
            .append(')')
    }
}

/*
 * Maps a JSON object holding one required array, "billingFrequencies", to and from
 * [BillingFrequenciesResponse]. The list adapter is resolved from Moshi once. In both directions
 * it hands every element to the adapter Moshi has for BillingFrequency.
 */
package com.velvomex.client.customers.model.subscriptions.billingfrequencies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.BillingFrequency

/**
 * Moshi adapter for [BillingFrequenciesResponse].
 */
public class BillingFrequenciesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingFrequenciesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billingFrequencies")
    /**
     * MutableList::class.java is java.util.List at runtime, so the parameterized type asks Moshi
     * for a List<BillingFrequency> adapter, which the field holds as a read-only List.
     */
    private val billingFrequenciesAdapter: JsonAdapter<List<BillingFrequency>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BillingFrequency::class.java,
            ),
            emptySet(),
            "billingFrequencies",
        )

    override fun fromJson(reader: JsonReader): BillingFrequenciesResponse {
        var billingFrequencies: List<BillingFrequency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array gives an empty list and is accepted. Only a JSON null here, or an
                // absent key (checked after endObject), throws. Other keys are skipped, and if the
                // key repeats, the last array wins.
                0 -> billingFrequencies = billingFrequenciesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "billingFrequencies",
                        "billingFrequencies",
                        reader,
                    )
            }
        }
        reader.endObject()
        return BillingFrequenciesResponse(
            billingFrequencies = billingFrequencies
                ?: throw Util.missingProperty(
                    "billingFrequencies",
                    "billingFrequencies",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingFrequenciesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingFrequencies")
        billingFrequenciesAdapter.toJson(writer, value_.billingFrequencies)
        writer.endObject()
    }

    /**
     * The capacity 48 is 21 characters for the prefix, 26 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BillingFrequenciesResponse")
            .append(')')
    }
}

/*
 * Maps BillingFrequencyRequest to a JSON object whose only key is billing_frequency_id, while the
 * Kotlin property is named id. The nested value is delegated to whatever adapter Moshi supplies
 * for BillingFrequencyId. The shape of that inner JSON therefore depends on that adapter, not on
 * this one.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingFrequencyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingFrequencyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billing_frequency_id")

    /**
     * This is resolved from the Moshi instance at construction. An adapter for BillingFrequencyId
     * must therefore be obtainable when this adapter is built, not only when it is first used.
     */
    private val billingFrequencyIdAdapter: JsonAdapter<BillingFrequencyId> =
        moshi.adapter(
            BillingFrequencyId::class.java,
            emptySet(), "id"
        )

    override fun toString(): String {
        val s = StringBuilder(45)
        s.append("GeneratedJsonAdapter(").append("BillingFrequencyRequest").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): BillingFrequencyRequest {
        var id: BillingFrequencyId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The errors name both the property id and the JSON key billing_frequency_id, so a
                // failure can be traced from either side.
                0 -> id = billingFrequencyIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "billing_frequency_id", reader
                    )
            }
        }
        reader.endObject()
        return BillingFrequencyRequest(
            id = id ?: throw Util.missingProperty("id",
                    "billing_frequency_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingFrequencyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON key differs from the property name. It must match the key in options for a
        // written object to read back.
        writer.name("billing_frequency_id")
        billingFrequencyIdAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}

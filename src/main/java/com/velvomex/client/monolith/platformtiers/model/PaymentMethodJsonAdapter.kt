/*
 * Reads and writes PaymentMethod as a JSON object with the keys payment_type, details and
 * last_four. Every field is optional, so fromJson collects whichever keys appear, skips unknown
 * ones and builds the object with no missing-field checks. toJson writes all three keys in a fixed
 * order. One string adapter serves both details and last_four.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ClassJsonAdapter for [PaymentMethod]
 */
class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_type", "details",
        "last_four")

    private val paymentTypeAdapter: JsonAdapter<PreferredPaymentMethod> = moshi.adapter(
        PreferredPaymentMethod::class.java,
        emptySet(), "paymentType")

    /**
     * Shared by details and last_four; the field name passed is "details" even when last_four is
     * read or written through it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "details")


    /**
     * Deserialization that builds [PaymentMethod] from all the nullable fields.
     */
    override fun fromJson(reader: JsonReader): PaymentMethod {
        reader.beginObject()
        var paymentType: PreferredPaymentMethod? = null
        var details: String? = null
        var lastFour: String? = null
        // Options indices map to branches: 0 is payment_type, 1 is details and 2 is last_four; a
        // repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentType = paymentTypeAdapter.fromJson(reader)

                1 -> details = stringAdapter.fromJson(reader)

                2 -> lastFour = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null: an object holding only {"last_four": "1234"} yields
        // PaymentMethod(null, null, "1234").
        return PaymentMethod(paymentType, details, lastFour)
    }

    /**
     * Serialization of [PaymentMethod] by Moshi.
     * @param writer the writer doing the serialization
     * @param value the value being serialized
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written even when their values are null, so the output always has the
        // same shape.
        writer.name("payment_type")
        paymentTypeAdapter.toJson(writer, value.paymentType)
        writer.name("details")
        stringAdapter.toJson(writer, value.details)
        writer.name("last_four")
        stringAdapter.toJson(writer, value.lastFour)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
            .toString()
    }
}

package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.api.alnozo.model.platformtiers.PreferredPaymentMethod

/**
 * Maps PaymentMethod to and from JSON. No field is required, so a missing or null key never makes
 * fromJson throw.
 */
class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    private val options: JsonReader.Options
    private val nullablePreferredPaymentMethodAdapter: JsonAdapter<PreferredPaymentMethod?>
    private val nullableStringAdapter: JsonAdapter<String?>
    init {
        // The options describe the property names in the JSON.
        // This JsonReader.Options takes the keys of the JSON to match the data objects.
        options = JsonReader.Options.of(
          "payment_type",
          "details",
          "last_four"
        )
        // Each .adapter call looks up the moshi adapter that converts one property's type.
        nullablePreferredPaymentMethodAdapter = moshi.adapter(PreferredPaymentMethod::class.java, emptySet(),
        "paymentType")
        // This one String adapter serves both details and last_four; the label passed here names
        // only the first of them.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "details")
    }

    override fun toString(): String {
        // Describes this adapter and the class it handles.
        return "GeneratedJsonAdapter(" + "PaymentMethod" + ")"
    }

    override fun fromJson(reader: JsonReader): PaymentMethod {
        // This command tells the reader to expect {
        reader.beginObject()
        // Fields left unset by the JSON stay null in the result, so an empty object gives a
        // PaymentMethod with all fields null.
        var paymentType: PreferredPaymentMethod? = null
        var details: String? = null
        var lastFour: String? = null
        while (reader.hasNext()) {
        // This compares the reader JSON key to the defined options and
        // returns the index 0-2 corresponding to that key.  If not recognized
        // then -1 is returned.
            when (reader.selectName(options)) {
                // This tells moshi to look at key count 0.
                0 -> {
                    paymentType = nullablePreferredPaymentMethodAdapter.fromJson(reader)
                    }
                1 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    }
                2 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    lastFour = nullableStringAdapter.fromJson(reader)
                    }
                // -1 is returned if there is a key that does not align with the options
                -1 -> {
                // Skip the key if this JSON has unknown elements
                // This tells the reader to skip the current name
                    reader.skipName()
                    // skipValue also skips a whole nested object or array, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        // This command tells the reader to expect }
        reader.endObject()
        // None of these properties are required, so missing values stay null.
        return PaymentMethod(
            paymentType = paymentType,
            details = details,
            lastFour = lastFour
        )
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "RedundantNullableReturnType") override fun
            toJson(writer: JsonWriter, `value`: PaymentMethod?) {
        // Callers that need to write a null PaymentMethod must wrap this adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are written as explicit nulls only when the writer serializes nulls;
        // otherwise the name is dropped too.
        writer.name("payment_type")
        nullablePreferredPaymentMethodAdapter.toJson(writer, `value`.paymentType)
        writer.name("details")
        nullableStringAdapter.toJson(writer, `value`.details)
        writer.name("last_four")
        nullableStringAdapter.toJson(writer, `value`.lastFour)
        writer.endObject()
    }
}

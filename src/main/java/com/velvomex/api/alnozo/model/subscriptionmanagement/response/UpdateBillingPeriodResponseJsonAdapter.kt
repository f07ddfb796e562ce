/*
 * Reads and writes UpdateBillingPeriodResponse JSON with Moshi. fromJson scans the object for the
 * billingPeriods key and decodes its array through a List<BillingPeriod> adapter, skipping every
 * other key. It throws if that key is absent or null, and toJson writes the one key back in the
 * same shape.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod

/**
 * GENERATED CODE!!!
 */
class UpdateBillingPeriodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBillingPeriodResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billingPeriods")

    /**
     * The parameterized type keeps BillingPeriod as the element type, so Moshi builds a collection
     * adapter that decodes each array entry with the BillingPeriod adapter.
     */
    private val listOfBillingPeriodAdapter: JsonAdapter<List<BillingPeriod>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BillingPeriod::class.java), emptySet(), "billingPeriods")

    /**
     * 49 is the exact length of the result: 21 for the prefix, 27 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateBillingPeriodResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateBillingPeriodResponse {
        var billingPeriods: List<BillingPeriod>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not break parsing.
                    reader.skipValue()
                    continue
                }
                0 -> billingPeriods = listOfBillingPeriodAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("billingPeriods", "billingPeriods", reader)

            }
        }
        reader.endObject()
        if (billingPeriods == null) {
            throw Util.missingProperty("billingPeriods", "billingPeriods", reader)
        }
        return UpdateBillingPeriodResponse(
            billingPeriods = billingPeriods)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingPeriods")
        listOfBillingPeriodAdapter.toJson(writer, value_.billingPeriods)
        writer.endObject()
    }
}

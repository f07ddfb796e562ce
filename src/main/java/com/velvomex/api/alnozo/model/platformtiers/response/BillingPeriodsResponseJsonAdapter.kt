/*
 * Reads and writes BillingPeriodsResponse as a JSON object whose single key, "billing_periods",
 * holds an array. The array is handled by a list adapter built from the BillingPeriod element
 * type. Reading ignores unknown keys and throws if the array is null or missing. Writing always
 * emits the key followed by the whole list.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriod

/**
 * ADAPTER FOR [BillingPeriodsResponse]
 */
class BillingPeriodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriodsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billing_periods")
    /**
     * newParameterizedType builds the List<BillingPeriod> type, so Moshi returns a list adapter
     * that reads each element with the BillingPeriod adapter.
     */
    private val listOfBillingPeriodAdapter =
        moshi.adapter<List<BillingPeriod>>(Types.newParameterizedType(List::class.java, BillingPeriod::class.java), emptySet(), "billingPeriods")

    /**
     * 44 = 21 + 22 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("BillingPeriodsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BillingPeriodsResponse {
        var billingPeriods: List<BillingPeriod>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted. Only a JSON null throws
                // here.
                0 -> billingPeriods = listOfBillingPeriodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingPeriods", "billing_periods", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BillingPeriodsResponse(
            billingPeriods = billingPeriods
                ?: throw Util.missingProperty("billingPeriods", "billing_periods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingPeriodsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_periods")
        listOfBillingPeriodAdapter.toJson(writer, value_.billingPeriods)
        writer.endObject()
    }
}

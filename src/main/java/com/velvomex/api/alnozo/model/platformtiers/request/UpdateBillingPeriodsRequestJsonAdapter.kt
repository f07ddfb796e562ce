/*
 * Reads and writes UpdateBillingPeriodsRequest as a JSON object with one key, "billing_period_id",
 * and hands the id value itself to the BillingPeriodId adapter that Moshi resolves once when this
 * adapter is built. Reading needs that key to be present and non-null, and it ignores every other
 * key. Writing always emits the key.
 */
package com.velvomex.api.alnozo.model.platformtiers.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId

/**
 * ADAPTER FOR [UpdateBillingPeriodsRequest]
 */
class UpdateBillingPeriodsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBillingPeriodsRequest>() {
    /**
     * selectName matches names against this list, so index 0 means "billing_period_id"; the order
     * here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_period_id")
    private val billingPeriodIdAdapter = moshi.adapter<BillingPeriodId>(BillingPeriodId::class.java, emptySet(), "billingPeriodId")

    /**
     * The capacity 49 is the exact length of the result: 21 + 27 + 1 characters for the three
     * parts.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("UpdateBillingPeriodsRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBillingPeriodsRequest {
        var billingPeriodId: BillingPeriodId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> billingPeriodId = billingPeriodIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingPeriodId", "billing_period_id", reader)
                -1 -> {
                    // Skipping the name and then its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateBillingPeriodsRequest(
            billingPeriodId = billingPeriodId
                ?: throw Util.missingProperty("billingPeriodId", "billing_period_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_period_id")
        billingPeriodIdAdapter.toJson(writer, value_.billingPeriodId)
        writer.endObject()
    }
}

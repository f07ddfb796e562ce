/*
 * Reads and writes UpdateBillingPeriodsResponse as a JSON object with the single key
 * "billing_period", whose BillingPeriod value is parsed and written by a nested adapter from
 * Moshi.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriod

class UpdateBillingPeriodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBillingPeriodsResponse>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when-branches match on it,
     * with 0 being "billing_period".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_period")
    private val billingPeriodAdapter: JsonAdapter<BillingPeriod> =
            moshi.adapter(BillingPeriod::class.java, emptySet(), "billingPeriod")

    override fun fromJson(reader: JsonReader): UpdateBillingPeriodsResponse {
        var billingPeriod: BillingPeriod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billingPeriod = billingPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingPeriod", "billing_period", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array under an unknown key, so extra
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when "billing_period" never appeared; a null value was already rejected in the
        // loop, so the response always holds a BillingPeriod.
        return UpdateBillingPeriodsResponse(
                billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod", "billing_period", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodsResponse?) {
        // Writing null is refused; nullSafe() is the wrapper that emits JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_period")
        billingPeriodAdapter.toJson(writer, value_.billingPeriod)
        writer.endObject()
    }

    /**
     * 50 matches the result length: 21 + 28 for "UpdateBillingPeriodsResponse" + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateBillingPeriodsResponse").append(')')
    }
}

/*
 * Maps UpdateBillingPeriodsRequest to and from a JSON object whose single key is
 * billing_period_id, handing the value to a BillingPeriodId adapter from Moshi. fromJson scans
 * every key, keeps the matching one and skips the rest, then requires that the id was both present
 * and non-null. toJson writes that one key.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBillingPeriodsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBillingPeriodsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_period_id")

  private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
      moshi.adapter(BillingPeriodId::class.java, emptySet(), "billingPeriodId")

  override fun fromJson(reader: JsonReader): UpdateBillingPeriodsRequest {
    var billingPeriodId: BillingPeriodId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives 0 for billing_period_id. A JSON null there throws, and the error names
        // both the Kotlin property and the JSON key.
        0 -> billingPeriodId =
            billingPeriodIdAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("billingPeriodId", "billing_period_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBillingPeriodsRequest(
        billingPeriodId = billingPeriodId ?: throw Util.missingProperty("billingPeriodId",
            "billing_period_id", reader)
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

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateBillingPeriodsRequest").append(')')
    }
}

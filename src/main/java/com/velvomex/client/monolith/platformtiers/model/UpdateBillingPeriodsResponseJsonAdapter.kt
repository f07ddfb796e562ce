/*
 * Reads and writes UpdateBillingPeriodsResponse as a JSON object holding one billing_period key,
 * whose nested value is handled by a BillingPeriod adapter taken from Moshi. Unknown keys are
 * skipped, so extra fields in the input do not stop parsing. A null or missing billing_period
 * throws, which keeps the non-null property valid.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBillingPeriodsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBillingPeriodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_period")

  private val billingPeriodAdapter: JsonAdapter<BillingPeriod> =
      moshi.adapter(BillingPeriod::class.java, emptySet(), "billingPeriod")

  override fun fromJson(reader: JsonReader): UpdateBillingPeriodsResponse {
    var billingPeriod: BillingPeriod? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingPeriod =
            billingPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingPeriod",
                "billing_period", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing check. If billing_period never appeared, the exception
    // that follows names both the property and the key.
    reader.endObject()
    return UpdateBillingPeriodsResponse(
        billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod", "billing_period",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_period")
    billingPeriodAdapter.toJson(writer, value_.billingPeriod)
    writer.endObject()
  }

  /**
   * Capacity 50 equals the label length: 21 for the prefix, 28 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateBillingPeriodsResponse").append(')')
    }
}

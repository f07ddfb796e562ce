/*
 * Converts BillingPeriodsResponse to and from an object whose single key, billing_periods, holds
 * an array. Each element of that array is parsed by the BillingPeriod adapter from the Moshi
 * passed in.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillingPeriodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_periods")

  private val billingPeriodsAdapter: JsonAdapter<List<BillingPeriod>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BillingPeriod::class.java),
      emptySet(), "billingPeriods")

  public override fun fromJson(reader: JsonReader): BillingPeriodsResponse {
    var billingPeriods: List<BillingPeriod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than billing_periods are skipped, and a repeated key keeps the last array.
      // {"billing_periods": null} throws unexpectedNull here, while [] yields an empty list.
      when (reader.selectName(options)) {
        0 -> {
            billingPeriods = billingPeriodsAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("billingPeriods", "billing_periods", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no billing_periods key, such as {}, throws missingProperty after the object
    // is closed.
    return BillingPeriodsResponse(
        billingPeriods = billingPeriods ?: throw Util.missingProperty("billingPeriods",
            "billing_periods", reader)
    )
  }

  /**
   * Writes a single billing_periods key. A null response throws, so nullable values need
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BillingPeriodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_periods")
    billingPeriodsAdapter.toJson(writer, value_.billingPeriods)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillingPeriodsResponse").append(')') }
}

/*
 * Reads and writes GetBillingPeriodsResponse as a JSON object with one camelCase key,
 * billingPeriods, which holds an array of BillingPeriod items. Converting each element is left to
 * a List adapter that Moshi builds for BillingPeriod. fromJson ignores any other keys and fails if
 * the array is missing or null; toJson writes the single key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetBillingPeriodsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBillingPeriodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingPeriods")

  /**
   * Types.newParameterizedType keeps BillingPeriod as the element type, so Moshi supplies a list
   * adapter that converts each element, not one for a raw List.
   */
  private val listOfBillingPeriodAdapter: JsonAdapter<List<BillingPeriod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillingPeriod::class.java),
      emptySet(), "billingPeriods")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetBillingPeriodsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetBillingPeriodsResponse {
    var billingPeriods: List<BillingPeriod>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingPeriods = listOfBillingPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingPeriods",
            "billingPeriods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array [] passes and yields an empty list; only a missing key throws here.
    return GetBillingPeriodsResponse(
        billingPeriods = billingPeriods ?: throw Util.missingProperty("billingPeriods",
            "billingPeriods", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetBillingPeriodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingPeriods")
    listOfBillingPeriodAdapter.toJson(writer, value_.billingPeriods)
    writer.endObject()
  }
}

/*
 * Converts BillingPlan to and from a JSON object whose only member, billingFrequencies, is an
 * array. The array is decoded element by element through a List adapter built with
 * Types.newParameterizedType. A missing or null billingFrequencies fails decoding, and other
 * members are ignored.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BillingPlanJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPlan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingFrequencies")

  /**
   * The parameterized List type makes Moshi's collection adapter hand each element to the
   * BillingPlanFrequencyResponse adapter, so one bad element fails the whole plan.
   */
  private val listOfBillingPlanFrequencyResponseAdapter:
      JsonAdapter<List<BillingPlanFrequencyResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BillingPlanFrequencyResponse::class.java), emptySet(), "billingFrequencies")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BillingPlan").append(')') }

  public override fun fromJson(reader: JsonReader): BillingPlan {
    var billingFrequencies: List<BillingPlanFrequencyResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a JSON null or an absent
        // member is rejected.
        0 -> billingFrequencies = listOfBillingPlanFrequencyResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingFrequencies", "billingFrequencies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingPlan(
        billingFrequencies = billingFrequencies ?: throw Util.missingProperty("billingFrequencies",
            "billingFrequencies", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingPlan?): Unit {
    // Null plans throw; use nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingFrequencies")
    listOfBillingPlanFrequencyResponseAdapter.toJson(writer, value_.billingFrequencies)
    writer.endObject()
  }
}

/*
 * Converts UpdateBillingPeriodRequest to and from a JSON object with the single key billingPeriod,
 * and hands the nested value to the BillingPeriod adapter that Moshi supplies. Reading walks the
 * object's keys, skips unknown ones, and fails if billingPeriod is null or absent. Writing refuses
 * a null request and emits exactly that one key.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBillingPeriodRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBillingPeriodRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingPeriod")

  private val billingPeriodAdapter: JsonAdapter<UpdateBillingPeriodRequest.BillingPeriod> =
      moshi.adapter(UpdateBillingPeriodRequest.BillingPeriod::class.java, emptySet(), "billingPeriod")

  /**
   * The capacity 48 is the exact length of the label: 21 for GeneratedJsonAdapter(, 26 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("UpdateBillingPeriodRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateBillingPeriodRequest {
    // This stays null until the key is read, so a null after the loop means the key never
    // appeared. A repeated key overwrites the earlier value, so the last one wins.
    var billingPeriod: UpdateBillingPeriodRequest.BillingPeriod? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingPeriod =
            billingPeriodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingPeriod", "billingPeriod", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBillingPeriodRequest(
        billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod", "billingPeriod",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingPeriod")
    billingPeriodAdapter.toJson(writer, value_.billingPeriod)
    writer.endObject()
  }
}

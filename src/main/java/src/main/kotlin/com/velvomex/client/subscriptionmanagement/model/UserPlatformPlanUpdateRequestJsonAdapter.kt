/*
 * Converts UserPlatformPlanUpdateRequest to and from a JSON object with one required key,
 * billingFrequency, and hands that key's value to the Moshi adapter for BillingFrequency. Reading
 * walks every key in the object. It keeps the last value seen for the known key and skips all
 * others. The request is built only after the whole object has been consumed, so a missing key is
 * reported once reading is complete.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserPlatformPlanUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlatformPlanUpdateRequest>() {
  /**
   * selectName returns 0 for the single entry here and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingFrequency")

  private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> =
      moshi.adapter(BillingFrequency::class.java, emptySet(), "billingFrequency")

  /**
   * Capacity 51 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 29 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserPlatformPlanUpdateRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): UserPlatformPlanUpdateRequest {
    var billingFrequency: BillingFrequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws JsonDataException instead of being stored, and a repeated key
          // overwrites the earlier value.
          billingFrequency = billingFrequencyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("billingFrequency", "billingFrequency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object, or one without billingFrequency, fails here with JsonDataException.
    return UserPlatformPlanUpdateRequest(
        billingFrequency = billingFrequency ?: throw Util.missingProperty("billingFrequency",
            "billingFrequency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserPlatformPlanUpdateRequest?) {
    if (`value` == null) {
      // Wrapping this adapter in nullSafe() makes Moshi write JSON null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingFrequency")
    billingFrequencyAdapter.toJson(writer, `value`.billingFrequency)
    writer.endObject()
  }
}

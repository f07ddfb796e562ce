/*
 * Converts UserPlatformPlanUpdateRequest to and from a JSON object with the single key
 * billingFrequency, and passes that value to the BillingFrequency adapter resolved from Moshi.
 * Reading loops over the keys, discards unrecognised ones, and throws if billingFrequency is null
 * or never appears. Writing requires a non-null request and produces an object with just that key.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingFrequency

class UserPlatformPlanUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPlatformPlanUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingFrequency")

  /**
   * This is looked up once at construction with no qualifier annotations, so every read and write
   * reuses the same BillingFrequency adapter.
   */
  private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> = moshi.adapter(BillingFrequency::class.java,
      emptySet(), "billingFrequency")

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("UserPlatformPlanUpdateRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UserPlatformPlanUpdateRequest {
    var billingFrequency: BillingFrequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingFrequency = billingFrequencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingFrequency", "billingFrequency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed before its value, and skipValue also discards nested objects
          // or arrays, which keeps the loop aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPlatformPlanUpdateRequest(
        billingFrequency = billingFrequency ?: throw Util.missingProperty("billingFrequency",
            "billingFrequency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPlatformPlanUpdateRequest?) {
    // To write a null request, wrap this adapter with nullSafe; called directly, it throws before
    // writing anything.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingFrequency")
    billingFrequencyAdapter.toJson(writer, value_.billingFrequency)
    writer.endObject()
  }
}

/*
 * Reads and writes BillingPeriodUnit as a JSON object with a single key member. The value itself
 * goes through the Moshi adapter for BillingPeriodUnitKey, which the constructor resolves once.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingPeriodUnitJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingPeriodUnit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val billingPeriodUnitKeyAdapter: JsonAdapter<BillingPeriodUnitKey> =
      moshi.adapter(BillingPeriodUnitKey::class.java, emptySet(), "key")

  /**
   * Capacity 39 equals the result's length: 21 prefix characters, 17 for BillingPeriodUnit and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BillingPeriodUnit").append(')') }

  public override fun fromJson(reader: JsonReader): BillingPeriodUnit {
    var key: BillingPeriodUnitKey? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null key throws at once and a missing key throws after endObject. Extra members are
        // skipped, so an object with more names than key still decodes.
        0 -> key = billingPeriodUnitKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
            "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingPeriodUnit(
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingPeriodUnit?): Unit {
    // Writing null is refused; a nullSafe() wrapper is needed for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    billingPeriodUnitKeyAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}

/*
 * Maps PartitionGoal.Amount to and from a JSON object holding a single "amount" key, whose value
 * goes through the Money2 adapter. Unknown keys are skipped. A JSON null for amount throws inside
 * the loop, while a missing key throws once the object is closed.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionGoal_AmountJsonAdapter(moshi: Moshi) : JsonAdapter<PartitionGoal.Amount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): PartitionGoal.Amount {
    var amount: Money2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 for "amount" and -1 for any other key, so no other branch is needed.
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "amount" appeared more than once, the last value read is the one used here.
    return PartitionGoal.Amount(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartitionGoal.Amount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * 42 = 21 for the prefix + 20 for "PartitionGoal.Amount" + 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PartitionGoal.Amount").append(')') }
}

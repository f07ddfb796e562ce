/*
 * Reads and writes Split.Percentage as a JSON object whose one member, "amount", holds an Int
 * handled by Moshi's Int adapter. For example, {"amount": 25, "x": true} reads as
 * Percentage(amount = 25), and "x" is skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Split_PercentageJsonAdapter(moshi: Moshi) : JsonAdapter<Split.Percentage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amount")

  override fun toString(): String = "GeneratedJsonAdapter(${"Split.Percentage"})"

  override fun fromJson(reader: JsonReader): Split.Percentage {
    var amount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This elvis throw runs only when the loop never saw "amount". That case differs from an
    // explicit JSON null, which the check inside the loop already rejected.
    return Split.Percentage(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Split.Percentage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}

/*
 * Converts Split.Amount to and from a JSON object with a single "amount" member. The Money value
 * is handed to an adapter that the Moshi instance supplies once, at construction. fromJson needs a
 * non-null amount and ignores every other member. toJson writes only that one member.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Split_AmountJsonAdapter(moshi: Moshi) : JsonAdapter<Split.Amount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  override fun toString(): String = "GeneratedJsonAdapter(${"Split.Amount"})"

  override fun fromJson(reader: JsonReader): Split.Amount {
    var amount: Money? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options: 0 for "amount" and -1 for any other name.
      // If "amount" appears twice, each read overwrites the local, so the last value is kept.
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
    return Split.Amount(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Split.Amount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}

/*
 * Maps TotalRewardsEarned to and from a JSON object whose name and amount keys are both required.
 * fromJson collects the two values while scanning keys in any order and skips unknown keys. It
 * builds the result only after confirming both values were seen. toJson always writes name before
 * amount.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TotalRewardsEarnedJsonAdapter(moshi: Moshi) : JsonAdapter<TotalRewardsEarned>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

  /**
   * Money is resolved through the Moshi instance when this adapter is built, so its JSON shape is
   * whatever that delegate defines.
   */
  private val amountAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): TotalRewardsEarned {
    var name: String? = null
    var amount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0 and 1 follow the order in options; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
        }
        1 -> {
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
    // Checked name first, then amount; for example {"name":"x"} gets through the loop and fails on
    // the amount check.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    return TotalRewardsEarned(
        name = name,
        amount = amount
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalRewardsEarned?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * Capacity 40 equals 21 prefix characters, 18 for TotalRewardsEarned and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TotalRewardsEarned").append(')') }
}

/*
 * Decodes and encodes OverallBudget as a JSON object with one required amount field, whose value
 * Moshi's Money adapter handles. Any other name in the object is skipped with its value, and if
 * amount repeats, the last entry wins.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OverallBudgetJsonAdapter(moshi: Moshi) : JsonAdapter<OverallBudget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java, emptySet(),
      "amount")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OverallBudget").append(')') }

  public override fun fromJson(reader: JsonReader): OverallBudget {
    var amount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // amount must not be JSON null; the error names both the property and the JSON key,
          // which are the same here.
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverallBudget(
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OverallBudget?): Unit {
    // Writing a null budget throws, so callers that need to write nulls must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}

/*
 * Converts GetSpendingBudgetsResponse to and from a JSON object, passing the nested
 * spendingBudgets value to an adapter that Moshi supplies when this adapter is built. fromJson
 * walks the object key by key, and toJson writes the single key back.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetSpendingBudgetsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSpendingBudgetsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spendingBudgets")

  private val spendingBudgetsAdapter: JsonAdapter<SpendingBudgets?> = moshi.adapter<SpendingBudgets?>(
      SpendingBudgets::class.java, emptySet(), "spendingBudgets")

  /**
   * The capacity 48 equals the result's length: 21 characters for the prefix, 26 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetSpendingBudgetsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetSpendingBudgetsResponse {
    // No null or missing-property check follows, so an input of {} or a null value yields a
    // response whose spendingBudgets is null.
    var spendingBudgets: SpendingBudgets? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spendingBudgets = spendingBudgetsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSpendingBudgetsResponse(
        spendingBudgets = spendingBudgets,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSpendingBudgetsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spendingBudgets")
    spendingBudgetsAdapter.toJson(writer, value_.spendingBudgets)
    writer.endObject()
  }
}

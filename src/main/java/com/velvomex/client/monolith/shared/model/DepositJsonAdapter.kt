/*
 * Converts Deposit to and from a JSON object with "amount" and "contribution_year" keys. amount is
 * required and must not be null. contribution_year may be absent or null, and in either case it
 * stays null. Unknown keys are skipped.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositJsonAdapter(moshi: Moshi) : JsonAdapter<Deposit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "contribution_year")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "amount")

  /**
   * Declared as a nullable String, so a JSON null for contribution_year passes through instead of
   * throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "contributionYear")

  public override fun fromJson(reader: JsonReader): Deposit {
    var amount: Float? = null
    var contributionYear: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // amount goes through moshi's Float adapter, so a non-numeric value throws from that
        // adapter before the null check runs.
        0 -> {
             // amount of type kotlin.Float
            amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                reader)
        }
        1 -> {
             // contributionYear of type kotlin.String
            contributionYear = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Deposit(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        contributionYear = contributionYear
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Deposit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("contribution_year")
    // A null contributionYear is written as a JSON null, and whether the key stays in the output
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.contributionYear)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Deposit").append(')') }
}

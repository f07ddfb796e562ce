/*
 * Reads and writes StashBankPlasticDeposit as a JSON object with one string field, "amount", using
 * a String adapter resolved from Moshi at construction. Unknown keys are skipped, and a null or
 * missing amount throws.
 */
package com.velvomex.client.monolith.plasticdeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StashBankPlasticDepositJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StashBankPlasticDeposit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): StashBankPlasticDeposit {
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "amount", the only entry in options, and -1 covers every other name.
      when (reader.selectName(options)) {
        0 ->
            amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"amount":"12.50","x":1} yields amount "12.50" and skips "x", while {} throws
    // missingProperty.
    return StashBankPlasticDeposit(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StashBankPlasticDeposit?): Unit {
    // Null values need nullSafe() wrapping, because this method throws rather than writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StashBankPlasticDeposit").append(')') }
}

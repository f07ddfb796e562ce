/*
 * Maps DebitTransfer to a JSON object with one required key, amount, whose contents are read and
 * written by the Money adapter from Moshi. Parsing skips any other keys.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DebitTransferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DebitTransfer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  public override fun fromJson(reader: JsonReader): DebitTransfer {
    var amount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for amount throws, and the Money adapter decides what shape the nested
        // value must have.
        0 -> amount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without amount, such as {}, fails here with a missing-property error.
    return DebitTransfer(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  /**
   * Only non-null values are accepted: passing null throws rather than writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value`: DebitTransfer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    moneyAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DebitTransfer").append(')') }
}

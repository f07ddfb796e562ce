/*
 * Converts PaymentInstrumentReplacement to and from a JSON object with a required reason and an
 * optional address, passing each value to an adapter obtained from Moshi. Reading gathers the
 * fields in any order and builds the object only after the closing brace, while writing emits
 * reason and then address.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentInstrumentReplacementJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInstrumentReplacement>() {
  /**
   * Option indexes match the fromJson branches: 0 is reason and 1 is address.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "address")

  private val reasonAdapter: JsonAdapter<PaymentInstrumentReplacementReason> =
      moshi.adapter(PaymentInstrumentReplacementReason::class.java, emptySet(), "reason")

  private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  /**
   * Capacity 50 is the label's exact length: 21 for the prefix, 28 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
          append("GeneratedJsonAdapter(").append("PaymentInstrumentReplacement").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentInstrumentReplacement {
    var reason: PaymentInstrumentReplacementReason? = null
    // Stays null when address is absent or explicitly null, and a repeated key overwrites the
    // earlier value.
    var address: Address? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reason
          reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
        }
        1 -> {
          // address
          address = addressAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInstrumentReplacement(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        address = address
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentInstrumentReplacement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    reasonAdapter.toJson(writer, value_.reason)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}

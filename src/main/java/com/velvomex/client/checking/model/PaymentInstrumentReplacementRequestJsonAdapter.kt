/*
 * Converts PaymentInstrumentReplacementRequest to and from a JSON object whose single required key
 * wraps a PaymentInstrumentReplacement, handled by that type's own adapter from Moshi. Reading
 * skips unknown keys and rejects an explicit null and an absent key with distinct errors.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentInstrumentReplacementRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInstrumentReplacementRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentInstrumentReplacement")

  private val replacementAdapter: JsonAdapter<PaymentInstrumentReplacement> =
      moshi.adapter(PaymentInstrumentReplacement::class.java, emptySet(),
      "paymentInstrumentReplacement")

  /**
   * Capacity 57 is the label's length: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
          append("GeneratedJsonAdapter(").append("PaymentInstrumentReplacementRequest").append(')')
          }

  public override fun fromJson(reader: JsonReader): PaymentInstrumentReplacementRequest {
    var replacement: PaymentInstrumentReplacement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // paymentInstrumentReplacement
          replacement = replacementAdapter.fromJson(reader) ?: throw
              // An explicit null fails here at once, pointing at the value, instead of waiting for
              // the missing-key check after endObject.
              Util.unexpectedNull("paymentInstrumentReplacement", "paymentInstrumentReplacement",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so the name is consumed first
          // and then its value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInstrumentReplacementRequest(paymentInstrumentReplacement =
        replacement ?: throw
        Util.missingProperty("paymentInstrumentReplacement", "paymentInstrumentReplacement",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentInstrumentReplacementRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentInstrumentReplacement")
    replacementAdapter.toJson(writer, value_.paymentInstrumentReplacement)
    writer.endObject()
  }
}

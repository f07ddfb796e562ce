/*
 * Reads and writes PaymentInstrumentActivateRequest as a JSON object whose single key,
 * paymentInstrumentActivation, holds a nested object that a Moshi adapter for
 * PaymentInstrumentActivation decodes and encodes. fromJson scans every key, keeps the last value
 * seen for the known key and discards the rest. It then requires that key before building the
 * request.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentInstrumentActivateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInstrumentActivateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentInstrumentActivation")

  private val paymentInstrumentActivationAdapter: JsonAdapter<PaymentInstrumentActivation> =
      moshi.adapter(PaymentInstrumentActivation::class.java, emptySet(),
      "paymentInstrumentActivation")

  override fun fromJson(reader: JsonReader): PaymentInstrumentActivateRequest {
    var paymentInstrumentActivation: PaymentInstrumentActivation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with the key's path, before any later keys are read.
        0 -> paymentInstrumentActivation = paymentInstrumentActivationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentInstrumentActivation",
            "paymentInstrumentActivation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInstrumentActivateRequest(
        paymentInstrumentActivation = paymentInstrumentActivation ?: throw
            Util.missingProperty("paymentInstrumentActivation", "paymentInstrumentActivation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInstrumentActivateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentInstrumentActivation")
    paymentInstrumentActivationAdapter.toJson(writer, value_.paymentInstrumentActivation)
    writer.endObject()
  }

  /**
   * Capacity 54 is 21 characters of prefix, 32 of the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(")
    append("PaymentInstrumentActivateRequest")
    append(')')
  }
}

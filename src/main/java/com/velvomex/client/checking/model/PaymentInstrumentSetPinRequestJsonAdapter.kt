/*
 * Converts PaymentInstrumentSetPinRequest to and from a JSON object with one required
 * paymentInstrument key, whose nested value goes through the
 * PaymentInstrumentSetPinRequestPaymentInstrument adapter. fromJson loops over the keys, so
 * unknown ones are skipped and order does not matter, and then builds the request after endObject.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentInstrumentSetPinRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInstrumentSetPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentInstrument")

  private val paymentInstrumentAdapter:
      JsonAdapter<PaymentInstrumentSetPinRequestPaymentInstrument> =
      moshi.adapter(PaymentInstrumentSetPinRequestPaymentInstrument::class.java, emptySet(),
      "paymentInstrument")

  /**
   * Capacity 52 fits the label: 21 prefix characters, 30 for the type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
          append("GeneratedJsonAdapter(").append("PaymentInstrumentSetPinRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentInstrumentSetPinRequest {
    var paymentInstrument: PaymentInstrumentSetPinRequestPaymentInstrument? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // paymentInstrument
          paymentInstrument = paymentInstrumentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentInstrument", "paymentInstrument", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null case is reached only when the key never appeared, because an explicit null already
    // threw inside the loop.
    return PaymentInstrumentSetPinRequest(paymentInstrument =
        paymentInstrument ?: throw Util.missingProperty("paymentInstrument",
        "paymentInstrument", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentInstrumentSetPinRequest?) {
    // The parameter is nullable to match JsonAdapter, but null is refused rather than written as a
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentInstrument")
    paymentInstrumentAdapter.toJson(writer, value_.paymentInstrument)
    writer.endObject()
  }
}

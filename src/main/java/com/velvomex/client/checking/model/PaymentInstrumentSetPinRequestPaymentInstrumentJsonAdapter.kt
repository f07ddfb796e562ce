/*
 * Converts the nested paymentInstrument object to and from JSON with one required string key, pin,
 * which is read and written through Moshi's String adapter. Other keys are skipped, and a null or
 * absent pin throws, so no instance is built without one.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentInstrumentSetPinRequestPaymentInstrumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInstrumentSetPinRequestPaymentInstrument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin")

  private val pinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

  /**
   * Capacity 69 is 21 prefix characters, 47 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(69) {
          append("GeneratedJsonAdapter(").append("PaymentInstrumentSetPinRequestPaymentInstrument").append(')')
          }

  public override fun fromJson(reader: JsonReader): PaymentInstrumentSetPinRequestPaymentInstrument {
    var pin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated pin key overwrites the earlier value, so the last one wins.
        0 -> {
          // pin
          pin = pinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInstrumentSetPinRequestPaymentInstrument(pin = pin ?: throw
        Util.missingProperty("pin", "pin", reader))
  }

  public override fun toJson(writer: JsonWriter,
      value_: PaymentInstrumentSetPinRequestPaymentInstrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    // Writes pin as the stored string, with no masking or formatting.
    pinAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}

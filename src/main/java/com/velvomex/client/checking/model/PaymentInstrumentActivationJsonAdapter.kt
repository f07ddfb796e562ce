/*
 * Maps PaymentInstrumentActivation to and from a JSON object with keys pan, cvv and expiration.
 * Strings go to Moshi's String adapter, and expiration goes to whatever YearMonth adapter the
 * Moshi instance has registered. pan is optional in both directions, while cvv and expiration are
 * required. fromJson therefore checks the required keys twice: once for an explicit null as each
 * value is read, and once for absence after the object ends.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.YearMonth

class PaymentInstrumentActivationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInstrumentActivation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pan", "cvv", "expiration")

  /**
   * Declared nullable so pan accepts JSON null; both String adapters come from the same kind of
   * Moshi lookup and differ only in declared type and in the field name used in lookup errors.
   */
  private val panAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pan")

  private val cvvAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cvv")

  private val expirationAdapter: JsonAdapter<YearMonth> =
      moshi.adapter(YearMonth::class.java, emptySet(), "expiration")

  override fun fromJson(reader: JsonReader): PaymentInstrumentActivation {
    var pan: String? = null
    var cvv: String? = null
    var expiration: YearMonth? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: an explicit null and a missing pan both leave pan null.
        0 -> pan = panAdapter.fromJson(reader)
        1 -> cvv = cvvAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        2 -> expiration = expirationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expiration", "expiration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInstrumentActivation(
        pan = pan,
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInstrumentActivation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pan")
    panAdapter.toJson(writer, value_.pan)
    writer.name("cvv")
    cvvAdapter.toJson(writer, value_.cvv)
    writer.name("expiration")
    expirationAdapter.toJson(writer, value_.expiration)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(")
    append("PaymentInstrumentActivation")
    append(')')
  }
}

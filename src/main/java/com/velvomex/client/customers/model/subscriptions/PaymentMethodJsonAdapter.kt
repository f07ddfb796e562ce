/*
 * Reads and writes PaymentMethod as a JSON object with four keys. paymentType goes through the
 * enum adapter Moshi supplies, and the three text fields share one String adapter. fromJson fills
 * one local variable per key in a single pass, skips unknown keys and builds the object after the
 * closing brace, so every key must be present and non-null. toJson writes the four keys in the
 * order they are declared.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
  /**
   * The index of each name in this list is what selectName returns: paymentType 0, details 1,
   * lastFour 2, actionRequiredReason 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "details",
      "lastFour", "actionRequiredReason")

  /**
   * PaymentMethodType carries FallbackEnum, so when that library's factory is registered with
   * Moshi, an unrecognized type name decodes as UNSPECIFIED instead of throwing.
   */
  private val paymentTypeAdapter: JsonAdapter<PaymentMethodType> =
      moshi.adapter(PaymentMethodType::class.java, emptySet(), "paymentType")

  /**
   * A single String adapter serves details, lastFour and actionRequiredReason; the details label
   * only tags errors from this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "details")

  /**
   * Capacity 35 covers the 21-character prefix, 13 for PaymentMethod and the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var paymentType: PaymentMethodType? = null
    var details: String? = null
    var lastFour: String? = null
    var actionRequiredReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentType = paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentType", "paymentType", reader)
        1 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        2 -> lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour",
            "lastFour", reader)
        // An empty string passes this check, because the throw happens only when the JSON value is
        // null.
        3 -> actionRequiredReason = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actionRequiredReason", "actionRequiredReason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethod(
        paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType",
            reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        lastFour = lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader),
        actionRequiredReason = actionRequiredReason ?: throw
            Util.missingProperty("actionRequiredReason", "actionRequiredReason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentType")
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("details")
    stringAdapter.toJson(writer, value_.details)
    writer.name("lastFour")
    stringAdapter.toJson(writer, value_.lastFour)
    writer.name("actionRequiredReason")
    stringAdapter.toJson(writer, value_.actionRequiredReason)
    writer.endObject()
  }
}

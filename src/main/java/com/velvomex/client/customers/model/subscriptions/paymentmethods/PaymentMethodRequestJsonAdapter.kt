/*
 * Converts a PaymentMethodRequest to and from a two-field JSON object. It delegates id to the
 * PaymentMethodId adapter from Moshi and type to the enum adapter. Both fields are required on
 * read and always written on write.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodRequest>() {

  /**
   * Index 0 is id and 1 is type in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val idAdapter: JsonAdapter<PaymentMethodId>

  private val typeAdapter: JsonAdapter<PaymentMethodType>

  init {
    val types = emptySet<Annotation>()
    idAdapter = moshi.adapter(PaymentMethodId::class.java, types, "id")
    typeAdapter = moshi.adapter(PaymentMethodType::class.java, types, "type")
  }

  override fun toString(): String {
    // 42 is 21 prefix characters plus 20 for PaymentMethodRequest plus 1 paren.
    val sb = StringBuilder(42)
    sb.append("GeneratedJsonAdapter(").append("PaymentMethodRequest").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PaymentMethodRequest {
    var id: PaymentMethodId? = null
    var type: PaymentMethodType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A duplicate id key is parsed again and overwrites the first value.
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }

      }
    }
    reader.endObject()
    // Either check fails on an object lacking that key, because an explicit null was already
    // rejected inside the loop.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return PaymentMethodRequest(
      id = id,
      type = type
    )
  }

  /**
   * Writes id before type. A null value must be handled by wrapping this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

/*
 * Converts a PaymentMethodId to and from a JSON object whose only field, uuid, is handled by
 * Moshi's UUID adapter. Reading rejects a null or absent uuid, and writing rejects a null value.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class PaymentMethodIdJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodId>() {

  /**
   * selectName returns this list's index for a known key, so 0 means uuid and -1 means any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID>

  init {
    val types = emptySet<Annotation>()
    uuidAdapter = moshi.adapter(UUID::class.java, types, "uuid")
  }

  override fun toString(): String {
    // A capacity of 37 fits the result exactly: 21 characters of prefix, 15 for the name and one
    // paren.
    val sb = StringBuilder(37)
    sb.append("GeneratedJsonAdapter(").append("PaymentMethodId").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PaymentMethodId {
    var uuid: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uuid = uuidAdapter.fromJson(reader)
          if (uuid == null) {
            throw Util.unexpectedNull("uuid", "uuid", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached when the object ended without a uuid key, for example {}.
    if (uuid == null) {
      throw Util.missingProperty("uuid", "uuid", reader)
    }
    return PaymentMethodId(uuid)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}

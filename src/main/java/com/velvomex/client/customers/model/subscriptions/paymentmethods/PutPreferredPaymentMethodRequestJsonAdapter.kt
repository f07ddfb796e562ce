/*
 * Converts a PutPreferredPaymentMethodRequest to and from an object wrapping one paymentMethod.
 * Its id and type are handled by the PaymentMethodRequest adapter that Moshi supplies. The wrapped
 * value is required when reading and always written.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PutPreferredPaymentMethodRequestJsonAdapter(moshi: Moshi) :
      JsonAdapter<PutPreferredPaymentMethodRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethodRequest>

  init {
    val types = emptySet<Annotation>()
    // Looked up once at construction and reused for every read and write.
    paymentMethodAdapter = moshi.adapter(PaymentMethodRequest::class.java, types, "paymentMethod")
  }

  override fun toString(): String {
    // 54 is 21 prefix characters plus 32 for PutPreferredPaymentMethodRequest plus 1 paren.
    val sb = StringBuilder(54)
    sb.append("GeneratedJsonAdapter(").append("PutPreferredPaymentMethodRequest").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PutPreferredPaymentMethodRequest {
    var paymentMethod: PaymentMethodRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Any exception from the nested adapter propagates out of this call unchanged.
          paymentMethod = paymentMethodAdapter.fromJson(reader)
          if (paymentMethod == null) {
            throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
          }
        }
      }
    }
    reader.endObject()
    if (paymentMethod == null) {
      throw Util.missingProperty("paymentMethod", "paymentMethod", reader)
    }
    return PutPreferredPaymentMethodRequest(
      paymentMethod = paymentMethod
    )
  }

  /**
   * A null value throws, so wrap this adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: PutPreferredPaymentMethodRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("paymentMethod")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }
}

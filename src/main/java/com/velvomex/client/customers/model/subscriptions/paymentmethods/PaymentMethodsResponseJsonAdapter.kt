/*
 * Converts a PaymentMethodsResponse to and from an object holding one paymentMethods array. The
 * list adapter hands each element to the PaymentMethod adapter that Moshi provides, so one entry
 * that throws fails the whole read. The array is required and may not be null.
 */
package com.velvomex.client.customers.model.subscriptions.paymentmethods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethods")

  private val paymentMethodsAdapter: JsonAdapter<List<PaymentMethod>?>

  init {
    val types = emptySet<Annotation>()
    // Giving PaymentMethod as the element type makes Moshi build a List adapter. An empty array
    // gives an empty list, which passes the null check.
    paymentMethodsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        PaymentMethod::class.java),types, "paymentMethods")
  }

  override fun toString(): String {
    // 44 is 21 prefix characters plus 22 for PaymentMethodsResponse plus 1 paren.
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("PaymentMethodsResponse").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
    var paymentMethods: List<PaymentMethod>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paymentMethods = paymentMethodsAdapter.fromJson(reader)
          if (paymentMethods == null) {
            throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
          }
        }

      }
    }
    reader.endObject()
    // Fires for {} or for an object with only unknown keys, since those are skipped above.
    if (paymentMethods == null) {
      throw Util.missingProperty("paymentMethods", "paymentMethods", reader)
    }
    return PaymentMethodsResponse(
      paymentMethods = paymentMethods
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
    writer.endObject()
  }
}

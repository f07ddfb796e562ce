/*
 * Converts PaymentMethod to and from a JSON object with the keys payment_type, details and
 * last_four, passing each value to an adapter obtained from Moshi at construction. Reading matches
 * each key against a fixed options table, so keys may come in any order. Unknown keys are skipped.
 * Any of the three may be absent or null, which leaves that field null in the result, because this
 * adapter makes no required-field checks. Writing names the three keys in a fixed order.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
  /**
   * The index order here is what the when branches in fromJson match: 0 is payment_type, 1 is
   * details and 2 is last_four.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_type", "details", "last_four")

  private val paymentTypeAdapter: JsonAdapter<PreferredPaymentMethod> = moshi.adapter(PreferredPaymentMethod::class.java,
      emptySet(), "paymentType")

  /**
   * This one String adapter serves both details and last_four.
   */
  private val detailsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var paymentType: PreferredPaymentMethod? = null
    var details: String? = null
    var lastFour: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a key not in options. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> paymentType = paymentTypeAdapter.fromJson(reader)
        1 -> details = detailsAdapter.fromJson(reader)
        2 -> lastFour = detailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethod(
        paymentType,
        details,
        lastFour
    )
  }

  /**
   * A non-null value is required here; wrapping the adapter with nullSafe() lets a null be written
   * as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_type")
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("last_four")
    detailsAdapter.toJson(writer, value_.lastFour)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(35)
        .append("GeneratedJsonAdapter(")
        .append("PaymentMethod")
        .append(')')
        .toString()
  }
}

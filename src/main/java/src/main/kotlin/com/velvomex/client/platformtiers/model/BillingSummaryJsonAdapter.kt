/*
 * Converts BillingSummary to and from a JSON object, using four delegate adapters obtained from
 * the supplied Moshi at construction. Reading matches each key against a fixed option list and
 * keeps each decoded value in a local. The data class is built only after the object closes, so a
 * null value or a missing key ends in a JsonDataException. Writing emits all four keys in a fixed
 * order.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSummary>() {
  /**
   * Key order matters: selectName returns the index of the matched name in this list, so the 0 to
   * 3 branches in fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "platform_tier", "payment_method", "total", "eligible_for_plastic_funding")

  private val nullableBillingSummaryTierAdapter: JsonAdapter<BillingSummaryTier> =
      moshi.adapter(BillingSummaryTier::class.java, emptySet(), "platformTier")

  private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

  private val nullableMoneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java,
      emptySet(), "total")

  /**
   * Looked up for the primitive boolean type, unlike the three object adapters above.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "plasticFundingEligible")

  override fun fromJson(reader: JsonReader): BillingSummary {
    var platformTier: BillingSummaryTier? = null
    var paymentMethod: PaymentMethod? = null
    var total: Money? = null
    var plasticFundingEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key yields -1. A key repeated in the input overwrites the value stored from
      // its earlier occurrence.
      when (reader.selectName(options)) {
        0 -> platformTier = nullableBillingSummaryTierAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platformTier", "platform_tier", reader)
        1 -> paymentMethod = nullablePaymentMethodAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
        2 -> total = nullableMoneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("total", "total", reader)
        3 -> plasticFundingEligible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("plasticFundingEligible", "eligible_for_plastic_funding",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, and missingProperty then throws naming both the
    // Kotlin property and the JSON key. For example, an object without total fails here even when
    // the other three keys are present.
    return BillingSummary(
        platformTier = platformTier ?:
            throw Util.missingProperty("platformTier", "platform_tier", reader),
        paymentMethod = paymentMethod ?:
            throw Util.missingProperty("paymentMethod", "payment_method", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        plasticFundingEligible = plasticFundingEligible ?:
            throw Util.missingProperty("plasticFundingEligible", "eligible_for_plastic_funding",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BillingSummary?) {
    // Rejects null instead of writing a JSON null; fromJson likewise never yields null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform_tier")
    nullableBillingSummaryTierAdapter.toJson(writer, value_.platformTier)
    writer.name("payment_method")
    nullablePaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("total")
    nullableMoneyAdapter.toJson(writer, value_.total)
    writer.name("eligible_for_plastic_funding")
    booleanAdapter.toJson(writer, value_.plasticFundingEligible)
    writer.endObject()
  }

  /**
   * A capacity of 36 equals the 21 characters of the prefix, plus 14 for BillingSummary and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingSummary").append(')') }
}

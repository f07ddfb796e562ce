/*
 * Converts BillingSummary to and from a JSON object with four keys. Each value goes to an adapter
 * fetched from Moshi at construction; three of them handle nested values and a primitive boolean
 * adapter handles the eligibility flag. fromJson gathers the values into nullable locals and
 * builds the summary only after endObject, so the keys may come in any order. toJson writes all
 * four keys in the order of options.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy

public class BillingSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSummary>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and each index picks one when branch.
   * Reordering these keys without the branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform_tier", "payment_method", "total",
      "eligible_for_plastic_funding")

  private val billingSumaryTierAdapter: JsonAdapter<BillingSumaryTier> = moshi.adapter(BillingSumaryTier::class.java, emptySet(),
      "platformTier")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethod> = moshi.adapter(PaymentMethod::class.java, emptySet(),
      "paymentMethod")

  private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> = moshi.adapter(MoneyLegacy::class.java, emptySet(),
      "total")

  /**
   * javaPrimitiveType asks for the primitive boolean adapter. The non-null assertion holds because
   * Boolean always has a primitive form.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
      "plasticFundingEligible")

  /**
   * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "BillingSummary" + 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingSummary").append(')')
     }

  override fun fromJson(reader: JsonReader): BillingSummary {
    var platformTier: BillingSumaryTier? = null
    var paymentMethod: PaymentMethod? = null
    var total: MoneyLegacy? = null
    var plasticFundingEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> platformTier = billingSumaryTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformTier",
            "platform_tier", reader)
        1 -> paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
            "payment_method", reader)
        2 -> total = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        3 -> plasticFundingEligible = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("plasticFundingEligible", "eligible_for_plastic_funding", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "currency" gets -1. selectName leaves that name unconsumed, so
          // skipName must run first; skipValue then discards the value with any nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run only after the whole object has been read. An object without, say,
    // "payment_method" throws a missing-property error that names both paymentMethod and
    // payment_method.
    return BillingSummary(
        platformTier = platformTier ?: throw Util.missingProperty("platformTier", "platform_tier",
            reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method",
            reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        plasticFundingEligible = plasticFundingEligible ?: throw Util.missingProperty("plasticFundingEligible",
            "eligible_for_plastic_funding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform_tier")
    billingSumaryTierAdapter.toJson(writer, value_.platformTier)
    writer.name("payment_method")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("total")
    moneyLegacyAdapter.toJson(writer, value_.total)
    writer.name("eligible_for_plastic_funding")
    booleanAdapter.toJson(writer, value_.plasticFundingEligible)
    writer.endObject()
  }
}

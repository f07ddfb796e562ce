/*
 * Converts a BillingSummary to and from a JSON object, handing each of its four properties to a
 * nested adapter fetched from Moshi once at construction. fromJson accepts keys in any order,
 * keeps each decoded value in a nullable local and builds the object only after the closing brace,
 * so absent keys are found at the end; toJson writes the four keys back in a fixed order.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money2

public class BillingSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<BillingSummary>() {
  /**
   * Each name's position is the index selectName returns, so the when branches 0 to 3 below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform_tier", "payment_method",
      "total", "eligible_for_plastic_funding")

  private val platformTierAdapter: JsonAdapter<BillingSummaryTier?> =
      moshi.adapter(BillingSummaryTier::class.java, emptySet(), "platformTier")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethod?> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

  private val totalAdapter: JsonAdapter<Money2?> = moshi.adapter(Money2::class.java, emptySet(),
      "total")

  private val plasticFundingEligibleAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "plasticFundingEligible")

  public override fun fromJson(reader: JsonReader): BillingSummary {
    var platformTier: BillingSummaryTier? = null
    var paymentMethod: PaymentMethod? = null
    var total: Money2? = null
    var plasticFundingEligible: Boolean? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, unlike an absent key, which fails only after
        // the loop.
        0 -> platformTier = platformTierAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("platformTier", "platform_tier", reader)
        1 -> paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "payment_method", reader)
        2 -> total = totalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("total", "total", reader)
        3 -> plasticFundingEligible = plasticFundingEligibleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("plasticFundingEligible", "eligible_for_plastic_funding", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object lacking eligible_for_plastic_funding leaves that local null and fails
    // here with missingProperty.
    return BillingSummary(
        platformTier = platformTier ?: throw Util.missingProperty("platformTier", "platform_tier",
            reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "payment_method", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        plasticFundingEligible = plasticFundingEligible ?: throw
            Util.missingProperty("plasticFundingEligible", "eligible_for_plastic_funding", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingSummary?): Unit {
    // Null is rejected rather than written as JSON null; nullable positions need the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform_tier")
    platformTierAdapter.toJson(writer, value_.platformTier)
    writer.name("payment_method")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("eligible_for_plastic_funding")
    plasticFundingEligibleAdapter.toJson(writer, value_.plasticFundingEligible)
    writer.endObject()
  }

  /**
   * 36 is the label's length: 21 for the prefix, 14 for the class name, one for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingSummary").append(')') }
}

/*
 * Converts BillingPeriod to and from a JSON object with five snake_case keys. fromJson walks the
 * object once, matching each key against options and handing its value to a per-field adapter
 * taken from the Moshi passed in. It builds the object only after every key has been read. toJson
 * writes the same five keys in a fixed order through those adapters.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money2

class BillingPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriod>() {
  /**
   * The position of each name here is the index selectName returns, so when branches 0 to 4 rely
   * on this order. Reordering one side without the other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferred_payment_methods",
      "billing_period_unit", "billing_period_id", "details", "price")

  /**
   * Built from a parameterized list type so that the element type reaches Moshi's collection
   * adapter at runtime.
   */
  private val preferredPaymentMethodsAdapter: JsonAdapter<List<PreferredPaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PreferredPaymentMethod::class.java),
      emptySet(), "preferredPaymentMethods")

  private val billingPeriodUnitAdapter: JsonAdapter<BillingPeriodUnit> =
      moshi.adapter(BillingPeriodUnit::class.java, emptySet(), "billingPeriodUnit")

  /**
   * Uses whatever adapter the given Moshi resolves for BillingPeriodId, so the JSON shape of
   * billing_period_id depends on the adapters that Moshi holds.
   */
  private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
      moshi.adapter(BillingPeriodId::class.java, emptySet(), "billingPeriodId")

  private val detailsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "details")

  private val priceAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "price")

  public override fun fromJson(reader: JsonReader): BillingPeriod {
    var preferredPaymentMethods: List<PreferredPaymentMethod>? = null
    var billingPeriodUnit: BillingPeriodUnit? = null
    var billingPeriodId: BillingPeriodId? = null
    var details: String? = null
    var price: Money2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value. A result of -1
      // means the key is not in options, so its value is skipped; for example, an "extra" key is
      // ignored.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null throws unexpectedNull at once, which keeps it distinct from an
            // absent key, handled after the loop.
            preferredPaymentMethods =
                preferredPaymentMethodsAdapter.fromJson(reader)
                ?:
                throw Util.unexpectedNull("preferredPaymentMethods", "preferred_payment_methods",
                    reader)
        }
        1 -> {
            billingPeriodUnit = billingPeriodUnitAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("billingPeriodUnit", "billing_period_unit", reader)
        }
        2 -> {
            billingPeriodId = billingPeriodIdAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("billingPeriodId", "billing_period_id", reader)
        }
        3 -> {
            details = detailsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("details", "details", reader)
        }
        4 -> {
            price = priceAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("price", "price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys never seen throws missingProperty, naming both the Kotlin and JSON
    // names. For example, a body without "price" fails here.
    return BillingPeriod(
        preferredPaymentMethods = preferredPaymentMethods ?: throw
            Util.missingProperty("preferredPaymentMethods", "preferred_payment_methods", reader),
        billingPeriodUnit = billingPeriodUnit ?: throw Util.missingProperty("billingPeriodUnit",
            "billing_period_unit", reader),
        billingPeriodId = billingPeriodId ?: throw Util.missingProperty("billingPeriodId",
            "billing_period_id", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  /**
   * Null is refused, so nullable values must be wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BillingPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferred_payment_methods")
    preferredPaymentMethodsAdapter.toJson(writer, value_.preferredPaymentMethods)
    writer.name("billing_period_unit")
    billingPeriodUnitAdapter.toJson(writer, value_.billingPeriodUnit)
    writer.name("billing_period_id")
    billingPeriodIdAdapter.toJson(writer, value_.billingPeriodId)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BillingPeriod").append(')') }
}

/*
 * Converts BillingSummary values to and from JSON, passing each property to a child adapter
 * resolved from the Moshi instance at construction. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. name, type, nextChargeDate and currentBillingPeriod must be
 * present and non-null, while paymentMethod and nextBillingPeriod may be null or absent. toJson
 * writes all six names in the order of the options list.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSummary>() {
  /**
   * Indexes 0 to 5 here are the branch numbers in fromJson, so inserting a key in the middle
   * shifts every later index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "type", "paymentMethod", "nextChargeDate",
      "currentBillingPeriod", "nextBillingPeriod")

  /**
   * This one String adapter serves both name and nextChargeDate. nextChargeDate is kept as raw
   * text rather than parsed into a date, unlike endDate in BillingPeriod.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val subscriptionTypeAdapter: JsonAdapter<BillingSummarySubscriptionType> =
      moshi.adapter(BillingSummarySubscriptionType::class.java, emptySet(), "type")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

  /**
   * The current and next periods have separate adapter fields of the same type; they differ only
   * in how fromJson treats null, since only the current period must be non-null.
   */
  private val currentBillingPeriodAdapter: JsonAdapter<BillingPeriod> =
      moshi.adapter(BillingPeriod::class.java, emptySet(), "currentBillingPeriod")

  private val nextBillingPeriodAdapter: JsonAdapter<BillingPeriod> =
      moshi.adapter(BillingPeriod::class.java, emptySet(), "nextBillingPeriod")

  /**
   * 36 is the exact output length: a 21-character prefix, a 14-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingSummary").append(')')
    }

  public override fun fromJson(reader: JsonReader): BillingSummary {
    var name: String? = null
    var type: BillingSummarySubscriptionType? = null
    var paymentMethod: PaymentMethod? = null
    var nextChargeDate: String? = null
    var currentBillingPeriod: BillingPeriod? = null
    var nextBillingPeriod: BillingPeriod? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> type = subscriptionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // paymentMethod has no null check, so both a JSON null and a missing key leave it null.
        2 -> paymentMethod = paymentMethodAdapter.fromJson(reader)
        3 -> nextChargeDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextChargeDate", "nextChargeDate", reader)
        // A null value fails at once here. A nested period that lacks its own required fields has
        // already failed inside currentBillingPeriodAdapter before this check.
        4 -> currentBillingPeriod = currentBillingPeriodAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentBillingPeriod", "currentBillingPeriod", reader)
        5 -> nextBillingPeriod = nextBillingPeriodAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in argument order, so an object lacking both name and type
    // fails on name.
    return BillingSummary(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        paymentMethod = paymentMethod,
        nextChargeDate = nextChargeDate ?: throw Util.missingProperty("nextChargeDate",
            "nextChargeDate", reader),
        currentBillingPeriod = currentBillingPeriod ?: throw Util.missingProperty("currentBillingPeriod",
            "currentBillingPeriod", reader),
        nextBillingPeriod = nextBillingPeriod,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingSummary?) {
    // Null is rejected here; wrapping the adapter with nullSafe handles null before this method
    // runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    subscriptionTypeAdapter.toJson(writer, value_.type)
    writer.name("paymentMethod")
    // A null paymentMethod is handed to its adapter, which writes a JSON null; the writer's
    // serializeNulls setting decides whether that pair is kept.
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("nextChargeDate")
    stringAdapter.toJson(writer, value_.nextChargeDate)
    writer.name("currentBillingPeriod")
    currentBillingPeriodAdapter.toJson(writer, value_.currentBillingPeriod)
    writer.name("nextBillingPeriod")
    nextBillingPeriodAdapter.toJson(writer, value_.nextBillingPeriod)
    writer.endObject()
  }
}

/*
 * Converts BillingPeriod to and from JSON objects with Moshi. fromJson streams the members into
 * nullable locals through per-type delegate adapters, which the constructor looks up once, and
 * builds the object after endObject. toJson writes all six fields through the same delegates. Only
 * description may be null or absent.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriod>() {
  /**
   * selectName returns a name's index in this list, from 0 for id through 5 for description, and
   * these indexes match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "unit", "active",
      "title", "description")

  private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
      moshi.adapter(BillingPeriodId::class.java, emptySet(), "id")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "price")

  private val billingPeriodUnitAdapter: JsonAdapter<BillingPeriodUnit> =
      moshi.adapter(BillingPeriodUnit::class.java, emptySet(), "unit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Uses the same String lookup as stringAdapter, but typed nullable so a JSON null yields null
   * instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Capacity 35 is the exact length of the result: 21 + 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BillingPeriod").append(')') }

  public override fun fromJson(reader: JsonReader): BillingPeriod {
    var id: BillingPeriodId? = null
    var price: Money? = null
    var unit: BillingPeriodUnit? = null
    var active: Boolean? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, while an absent member throws only after the loop. A
        // repeated name overwrites the earlier value, so the last one wins.
        0 -> id = billingPeriodIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> price = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> unit = billingPeriodUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
            "unit", reader)
        3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingPeriod(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingPeriod?): Unit {
    // Null is refused rather than written as JSON null; a nullSafe() wrapper handles that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null description is passed to the writer as null, which JsonWriter omits unless
    // serializeNulls is enabled.
    writer.beginObject()
    writer.name("id")
    billingPeriodIdAdapter.toJson(writer, value_.id)
    writer.name("price")
    moneyAdapter.toJson(writer, value_.price)
    writer.name("unit")
    billingPeriodUnitAdapter.toJson(writer, value_.unit)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}

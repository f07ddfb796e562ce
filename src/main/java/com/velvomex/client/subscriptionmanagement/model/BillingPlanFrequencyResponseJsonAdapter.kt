/*
 * Converts BillingPlanFrequencyResponse to and from JSON objects with five required members.
 * fromJson collects the members into nullable locals in any order, skips unknown names, and builds
 * the object after endObject. It fails on any null or missing value. toJson writes all five
 * members in declaration order, using field adapters taken from the Moshi instance passed to the
 * constructor.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingPlanFrequencyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingPlanFrequencyResponse>() {
  /**
   * Index order here drives the when in fromJson: 0 is id, 1 unit, 2 active, 3 frequencyTitle and
   * 4 price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "unit",
      "active", "frequencyTitle", "price")

  /**
   * Both id and unit share this adapter because both are Int. The "id" name passed here only
   * labels errors from the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "frequencyTitle")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "price")

  /**
   * Capacity 50 is 21 prefix characters, 28 for the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("BillingPlanFrequencyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BillingPlanFrequencyResponse {
    var id: Int? = null
    var unit: Int? = null
    var active: Boolean? = null
    var frequencyTitle: String? = null
    var price: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, naming the member and the reader's path.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> unit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
            "unit", reader)
        2 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        3 -> frequencyTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "frequencyTitle", "frequencyTitle", reader)
        4 -> price = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only now, so members may arrive in any order; a duplicate name keeps its
    // last value.
    return BillingPlanFrequencyResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        frequencyTitle = frequencyTitle ?: throw Util.missingProperty("frequencyTitle",
            "frequencyTitle", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingPlanFrequencyResponse?): Unit {
    // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("unit")
    intAdapter.toJson(writer, value_.unit)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("frequencyTitle")
    stringAdapter.toJson(writer, value_.frequencyTitle)
    writer.name("price")
    moneyAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}

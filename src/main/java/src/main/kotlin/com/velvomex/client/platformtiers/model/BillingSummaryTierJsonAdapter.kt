/*
 * Maps BillingSummaryTier to and from a two-key JSON object, using one String adapter for both
 * properties. Values are collected into nullable locals while the object is read, and the data
 * class is built only once it closes. A null value therefore fails at once, while an absent key
 * fails only after the whole object is consumed.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryTierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSummaryTier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tier_name", "price_details")

  /**
   * One adapter serves both string properties, so a change to it affects tier_name and
   * price_details alike.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tierName")

  override fun fromJson(reader: JsonReader): BillingSummaryTier {
    var tierName: String? = null
    var priceDetails: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tierName = nullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tierName", "tier_name", reader)
        1 -> priceDetails = nullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceDetails", "price_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"tier_name":"Pro"} reads without error up to this point, and then
    // missingProperty throws for priceDetails.
    return BillingSummaryTier(
        tierName = tierName ?: throw Util.missingProperty("tierName",
            "tier_name", reader),
        priceDetails = priceDetails ?:
            throw Util.missingProperty("priceDetails", "price_details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingSummaryTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier_name")
    nullableStringAdapter.toJson(writer, value_.tierName)
    writer.name("price_details")
    nullableStringAdapter.toJson(writer, value_.priceDetails)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 for BillingSummaryTier + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BillingSummaryTier").append(')') }
}

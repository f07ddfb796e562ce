/*
 * Maps a BillingSummaryTier to a JSON object with tier_name and price_details strings and back,
 * using one String adapter for both fields.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryTierJsonAdapter(moshi: Moshi) : JsonAdapter<BillingSummaryTier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tier_name", "price_details")

  /**
   * One adapter serves both String properties, since they share the same type and carry no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tierName")

  public override fun fromJson(reader: JsonReader): BillingSummaryTier {
    var tierName: String? = null
    var priceDetails: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: an object with tier_name and an extra key gives index 0, then -1 for the extra
      // key, which is skipped, and construction then fails because price_details never appeared.
      when (reader.selectName(options)) {
        0 -> tierName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tierName", "tier_name", reader)
        1 -> priceDetails = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceDetails", "price_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingSummaryTier(
        tierName = tierName ?: throw Util.missingProperty("tierName", "tier_name", reader),
        priceDetails = priceDetails ?: throw Util.missingProperty("priceDetails", "price_details",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingSummaryTier?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order regardless of the order they were read in.
    writer.beginObject()
    writer.name("tier_name")
    stringAdapter.toJson(writer, value_.tierName)
    writer.name("price_details")
    stringAdapter.toJson(writer, value_.priceDetails)
    writer.endObject()
  }

  /**
   * 40 is the label's length: 21 for the prefix, 18 for the class name, one for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BillingSummaryTier").append(')') }
}

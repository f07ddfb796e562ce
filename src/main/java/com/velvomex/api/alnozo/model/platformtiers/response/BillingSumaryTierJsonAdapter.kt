/*
 * Reads and writes a BillingSumaryTier as a JSON object with two string keys, "tier_name" and
 * "price_details", and one String adapter serves both. fromJson accepts the keys in any order and
 * skips unknown keys. It throws when either key is absent or null. toJson writes both keys in a
 * fixed order.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSumaryTierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSumaryTier>() {
  /**
   * selectName returns 0 for "tier_name", 1 for "price_details" and -1 for any other key, and the
   * when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier_name", "price_details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tierName")

  /**
   * The capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for
   * "BillingSumaryTier" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BillingSumaryTier").append(')')
     }

  override fun fromJson(reader: JsonReader): BillingSumaryTier {
    var tierName: String? = null
    var priceDetails: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. A JSON null throws here at
        // once instead of waiting for the missing-key check.
        0 -> tierName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierName", "tier_name",
            reader)
        1 -> priceDetails = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceDetails",
            "price_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingSumaryTier(
        tierName = tierName ?: throw Util.missingProperty("tierName", "tier_name", reader),
        priceDetails = priceDetails ?: throw Util.missingProperty("priceDetails", "price_details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingSumaryTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier_name")
    stringAdapter.toJson(writer, value_.tierName)
    writer.name("price_details")
    stringAdapter.toJson(writer, value_.priceDetails)
    writer.endObject()
  }
}

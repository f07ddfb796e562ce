/*
 * Converts BrowseInvestmentData to and from a JSON object with the keys collection and sector,
 * handing each value to the Moshi adapter for its type. The constructor looks up both child
 * adapters once. fromJson then reads the object, keeps the two values in nullable locals and
 * builds the result only after the closing brace. toJson writes the same two keys in a fixed
 * order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrowseInvestmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseInvestmentData>() {
  /**
   * Indexes match the when branches in fromJson: 0 is collection and 1 is sector, while any other
   * key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collection", "sector")

  private val browseCollectionAdapter: JsonAdapter<BrowseCollection> =
      moshi.adapter(BrowseCollection::class.java, emptySet(), "collection")

  private val browseSectorAdapter: JsonAdapter<BrowseSector> =
      moshi.adapter(BrowseSector::class.java, emptySet(), "sector")

  /**
   * Capacity 42 is the exact length of the result: 21 for the prefix, 20 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("BrowseInvestmentData").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseInvestmentData {
    var collection: BrowseCollection? = null
    var sector: BrowseSector? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one; a JSON null throws
        // instead of being stored.
        0 -> collection = browseCollectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collection", "collection", reader)
        1 -> sector = browseSectorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sector",
            "sector", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrowseInvestmentData(
        collection = collection ?: throw Util.missingProperty("collection", "collection", reader), 
        sector = sector ?: throw Util.missingProperty("sector", "sector", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrowseInvestmentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    browseCollectionAdapter.toJson(writer, value_.collection)
    writer.name("sector")
    browseSectorAdapter.toJson(writer, value_.sector)
    writer.endObject()
  }
}

/*
 * Reads and writes BrowseSector as a JSON object with the keys header and tiles. The string goes
 * to Moshi's String adapter and the array to an adapter for a List of BrowseSectorTile, which in
 * turn resolves the tile adapter. Parsing accepts the keys in any order and skips unknown ones,
 * while toJson always writes header before tiles.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BrowseSectorJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseSector>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "tiles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Types.newParameterizedType keeps the element type, so each array item is decoded as a
   * BrowseSectorTile rather than as a raw map.
   */
  private val listOfBrowseSectorTileAdapter: JsonAdapter<List<BrowseSectorTile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrowseSectorTile::class.java),
      emptySet(), "tiles")

  /**
   * Capacity 34 = 21 for the prefix + 12 for BrowseSector + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrowseSector").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseSector {
    var header_: String? = null
    var tiles: List<BrowseSectorTile>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> tiles = listOfBrowseSectorTileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles",
            "tiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty tiles array is accepted and yields an empty list; only an absent key reaches
    // missingProperty.
    return BrowseSector(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader), 
        tiles = tiles ?: throw Util.missingProperty("tiles", "tiles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrowseSector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("tiles")
    listOfBrowseSectorTileAdapter.toJson(writer, value_.tiles)
    writer.endObject()
  }
}

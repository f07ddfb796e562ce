/*
 * Converts between ECashRetailersResponse and a JSON object whose retailers key holds an array of
 * retailer objects. The list adapter is built from a parameterized List<ECashRetailer> type, so
 * each element goes through the ECashRetailer adapter. An empty array gives an empty list, while a
 * missing or null key throws.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ECashRetailersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ECashRetailersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("retailers")

  /**
   * Types.newParameterizedType keeps the element type at runtime, which a plain List::class.java
   * would lose.
   */
  private val retailersAdapter: JsonAdapter<List<ECashRetailer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ECashRetailer::class.java),
      emptySet(), "retailers")

  override fun fromJson(reader: JsonReader): ECashRetailersResponse {
    var retailers: List<ECashRetailer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> retailers = retailersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailers",
            "retailers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ECashRetailersResponse(
        retailers = retailers ?: throw Util.missingProperty("retailers", "retailers", reader)
    )
  }

  /**
   * Writes the list under retailers, and an empty list becomes an empty array.
   */
  override fun toJson(writer: JsonWriter, value: ECashRetailersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retailers")
    retailersAdapter.toJson(writer, value.retailers)
    writer.endObject()
  }

  /**
   * 44 = 21 + 22-character type name + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ECashRetailersResponse").append(')') }
}

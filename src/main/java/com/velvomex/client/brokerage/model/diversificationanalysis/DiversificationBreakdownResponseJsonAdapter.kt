/*
 * Wraps a single required diversificationBreakdown object and delegates its contents to the
 * adapter Moshi supplies for DiversificationBreakdown. Reading accepts extra top-level keys and
 * drops them, so only that one key matters. A null or absent value throws.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiversificationBreakdownResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiversificationBreakdownResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("diversificationBreakdown")

  private val diversificationBreakdownAdapter: JsonAdapter<DiversificationBreakdown> =
      moshi.adapter(DiversificationBreakdown::class.java, emptySet(), "diversificationBreakdown")

  /**
   * The capacity 54 is 21 for the prefix, 32 for DiversificationBreakdownResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("DiversificationBreakdownResponse").append(')')
      }

  /**
   * If the key appears twice, the second object replaces the first, and both are fully parsed by
   * the nested adapter.
   */
  override fun fromJson(reader: JsonReader): DiversificationBreakdownResponse {
    var diversificationBreakdown: DiversificationBreakdown? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
 
        0 -> {
             diversificationBreakdown =
                 diversificationBreakdownAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("diversificationBreakdown", "diversificationBreakdown", reader)
        }
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiversificationBreakdownResponse(
        diversificationBreakdown = diversificationBreakdown ?: throw
            Util.missingProperty("diversificationBreakdown", "diversificationBreakdown", reader)
    )
  }

  /**
   * Produces an object with exactly one key, whose value is written by the nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: DiversificationBreakdownResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diversificationBreakdown")
    diversificationBreakdownAdapter.toJson(writer, value_.diversificationBreakdown)
    writer.endObject()
  }
}

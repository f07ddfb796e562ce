/*
 * Reads and writes AttendeesResponse as a JSON object with keys dollarAmount and partierCount,
 * each value handled by an adapter looked up from the given Moshi at construction. Keys may come
 * in any order, unknown keys are skipped, and a null or absent value throws.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money2

class AttendeesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AttendeesResponse>() {
  /**
   * selectName returns a key's index in this list, so the when branches below must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dollarAmount", "partierCount")

  private val dollarAmountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(), "dollarAmount")

  private val partierCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "partierCount")

  /**
   * Capacity 39 is the exact result length: 21 characters of prefix, 17 of the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AttendeesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AttendeesResponse {
      var dollarAmount_: Money2? = null
      var partierCount_: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // If a key repeats, the later value replaces the earlier one.
              0 -> dollarAmount_ = dollarAmountAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("dollarAmount", "dollarAmount", reader)
              1 -> partierCount_ = partierCountAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("partierCount", "partierCount", reader)
              -1 -> {
                  // Both skips are needed to move past the unknown key and its whole value, nested
                  // ones included.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return AttendeesResponse(
          dollarAmount = dollarAmount_ ?: throw Util.missingProperty("dollarAmount", "dollarAmount", reader)
,
          partierCount = partierCount_ ?: throw Util.missingProperty("partierCount", "partierCount", reader)

      )
  }

  override fun toJson(writer: JsonWriter, value_: AttendeesResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dollarAmount")
      dollarAmountAdapter.toJson(writer, value_.dollarAmount)
      writer.name("partierCount")
      partierCountAdapter.toJson(writer, value_.partierCount)
      writer.endObject()
  }
}

/*
 * Reads and writes StockBackWidgetResponse, an object whose one key, stockBackWidget, holds a
 * StockbackGoal that an adapter from Moshi parses. fromJson scans the names in order, keeps the
 * last stockBackWidget value if the key repeats, and skips all other names. toJson writes only
 * that key.
 */
package com.velvomex.client.checking.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.StockbackGoal

class StockBackWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockBackWidgetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stockBackWidget")

  private val stockBackWidgetAdapter: JsonAdapter<StockbackGoal> = moshi.adapter(StockbackGoal::class.java, emptySet(), "stockBackWidget")

  override fun fromJson(reader: JsonReader): StockBackWidgetResponse {
    var stockBackWidget: StockbackGoal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"stockBackWidget": null} throws here, while {} passes the loop and then
        // fails at the missingProperty check below.
        0 -> stockBackWidget = stockBackWidgetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockBackWidget", "stockBackWidget", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockBackWidgetResponse(
        stockBackWidget = stockBackWidget ?: throw Util.missingProperty("stockBackWidget", "stockBackWidget", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: StockBackWidgetResponse?) {
    // A null response is rejected rather than written; the message points callers to the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stockBackWidget")
    stockBackWidgetAdapter.toJson(writer, value.stockBackWidget)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StockBackWidgetResponse)"
}

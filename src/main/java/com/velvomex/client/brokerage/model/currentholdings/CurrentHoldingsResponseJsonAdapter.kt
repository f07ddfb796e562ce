/*
 * Unwraps the top-level holdings reply, a JSON object whose data key carries the holdings object,
 * and writes it back in the same shape. Parsing is handed down a chain: this adapter passes data
 * to the holdings adapter, which passes accounts to the list and account adapters. A malformed
 * account deep inside therefore fails the whole reply, and unknown keys beside data are skipped.
 */
package com.velvomex.client.brokerage.model.currentholdings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentHoldingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentHoldingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val currentHoldingsAdapter: JsonAdapter<CurrentHoldings> =
      moshi.adapter(CurrentHoldings::class.java, emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CurrentHoldingsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentHoldingsResponse {
    var data_: CurrentHoldings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local is named data_ and that name is what the error messages report as the
        // property, while data is the JSON key they name.
        0 -> data_ = currentHoldingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentHoldingsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentHoldingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    currentHoldingsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

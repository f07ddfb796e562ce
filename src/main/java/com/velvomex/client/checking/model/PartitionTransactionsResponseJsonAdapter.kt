/*
 * Reads a response object whose one meaningful key, "transactionsView", holds a nested
 * PartitionTransactionsView, and writes it back in the same shape. The nested object is parsed and
 * written by the Moshi adapter for PartitionTransactionsView, and any other keys in the response
 * are skipped. A missing or null transactionsView makes fromJson throw instead of returning an
 * empty response.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionTransactionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartitionTransactionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionsView")

  private val transactionsViewAdapter: JsonAdapter<PartitionTransactionsView> =
      moshi.adapter(PartitionTransactionsView::class.java, emptySet(), "transactionsView")

  override fun fromJson(reader: JsonReader): PartitionTransactionsResponse {
    var transactionsView: PartitionTransactionsView? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested object is read in full by the delegate adapter before the loop moves to the
          // next key. A JSON null throws here.
          transactionsView = transactionsViewAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("transactionsView", "transactionsView", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a body without "transactionsView", such as {}, fails here with
    // missingProperty.
    return PartitionTransactionsResponse(
        transactionsView = transactionsView ?:
            throw Util.missingProperty("transactionsView", "transactionsView", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartitionTransactionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionsView")
    transactionsViewAdapter.toJson(writer, value_.transactionsView)
    writer.endObject()
  }

  /**
   * 51 = 21 for the prefix + 29 for "PartitionTransactionsResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PartitionTransactionsResponse").append(')') }
}

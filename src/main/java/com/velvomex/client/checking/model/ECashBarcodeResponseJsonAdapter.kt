/*
 * Converts ECashBarcodeResponse to and from a JSON object whose only required field, view, is
 * handed to the ECashBarcodeView adapter obtained from Moshi. Keys other than view are skipped
 * while reading. toJson refuses a null response and writes just the view.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ECashBarcodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ECashBarcodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("view")

  private val viewAdapter: JsonAdapter<ECashBarcodeView> = moshi.adapter(ECashBarcodeView::class.java,
      emptySet(), "view")

  public override fun fromJson(reader: JsonReader): ECashBarcodeResponse {
    var view1: ECashBarcodeView? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated view key overwrites the earlier one, and an explicit null fails
          // immediately.
          view1 = viewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view", reader)
        }
      }
    }
    reader.endObject()
    return ECashBarcodeResponse(
      view = view1 ?: throw Util.missingProperty("view", "view", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: ECashBarcodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("view")
    viewAdapter.toJson(writer, value_.view)
    writer.endObject()
  }

  /**
   * 42 = 21 prefix characters + 20 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ECashBarcodeResponse").append(')')
  }
}

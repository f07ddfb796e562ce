/*
 * Converts TwoImageTile to and from a JSON object with one required "content" field, and hands the
 * field's value to Moshi's TwoImageTileContent adapter. fromJson streams the names, keeps content
 * and checks for it after the object closes; toJson writes that single field.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoImageTileJsonAdapter(moshi: Moshi) : JsonAdapter<TwoImageTile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<TwoImageTileContent> =
      moshi.adapter(TwoImageTileContent::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): TwoImageTile {
    var content: TwoImageTileContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for an unknown name, whose name and
      // value are both skipped; a repeated content key keeps the last value read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content = contentAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
      }
    }
    reader.endObject()
    return TwoImageTile(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TwoImageTile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * Capacity 34 is exact: 21 characters for "GeneratedJsonAdapter(", 12 for TwoImageTile and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TwoImageTile").append(')') }
}

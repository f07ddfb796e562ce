/*
 * Converts FollowUpContent to and from a JSON object with two required string keys, "title" and
 * "text". fromJson matches each key against the options table by index and builds the result only
 * after the object closes, so key order does not matter. toJson writes both keys in a fixed order
 * through one shared string adapter.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FollowUpContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUpContent>() {
  /**
   * The indexes 0 and 1 here are the cases fromJson switches on, so reordering these names would
   * swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * A capacity of 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FollowUpContent").append(')') }

  public override fun fromJson(reader: JsonReader): FollowUpContent {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while a key that never appears is caught only after the
        // loop by missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowUpContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FollowUpContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

/*
 * Maps FollowUpContent to a JSON object with two required string keys, "title" and "text". Reading
 * collects both in locals while scanning names, skipping unknown keys together with their values,
 * then builds the object. Writing emits title before text.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowUpContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUpContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  /**
   * One String adapter serves both fields, although it is looked up under the title label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): FollowUpContent {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a name outside the table, leaving that name
      // unread.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails earlier with unexpectedNull, while an absent key fails here;
    // {"title":"Hi"} fails for text.
    return FollowUpContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowUpContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FollowUpContent").append(')')
  }
}

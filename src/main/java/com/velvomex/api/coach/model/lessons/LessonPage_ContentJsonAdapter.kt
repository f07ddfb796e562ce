/*
 * Wraps LessonPageContent.Content under a single required "content" key, so a content page is an
 * object whose only known member is the nested content object. Decoding passes that value to the
 * Moshi adapter for the content type and skips any other key. It throws if content is null or
 * absent. Encoding writes the one key and hands the value back to the same adapter.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonPage_ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPage.Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<LessonPageContent.Content> =
      moshi.adapter(LessonPageContent.Content::class.java, emptySet(), "content")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LessonPage.Content").append(')') }

  override fun fromJson(reader: JsonReader): LessonPage.Content {
    reader.beginObject()
    var content: LessonPageContent.Content? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated content key overwrites the earlier value, so only the last one is used.
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonPage.Content(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPage.Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}

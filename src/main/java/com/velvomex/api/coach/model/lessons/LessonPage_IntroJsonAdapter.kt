/*
 * Decodes and encodes an intro lesson page as a one-key object whose content value is
 * LessonPageContent.Intro, handled by the adapter Moshi provides for that type. The local is named
 * intro but maps to the JSON key content, and the error messages name content. Extra keys are
 * skipped, and a null or missing content throws.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonPage_IntroJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPage.Intro>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val introAdapter: JsonAdapter<LessonPageContent.Intro> =
      moshi.adapter(LessonPageContent.Intro::class.java, emptySet(), "content")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LessonPage.Intro").append(')') }

  override fun fromJson(reader: JsonReader): LessonPage.Intro {
    reader.beginObject()
    var intro: LessonPageContent.Intro? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"content":null} throws here, while {} gets through the loop and throws
        // when the page is constructed below.
        0 -> intro = introAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonPage.Intro(
        content = intro ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPage.Intro?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    introAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}

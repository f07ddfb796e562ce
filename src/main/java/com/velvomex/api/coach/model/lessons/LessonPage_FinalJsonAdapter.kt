/*
 * Serializes a final lesson page as an object with one key, content, holding
 * LessonPageContent.Final. The nested value is read and written by the adapter Moshi returns for
 * that type, and this wrapper only handles the key. Unknown keys are skipped, while a null or
 * missing content makes fromJson throw, so a returned page always carries content.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonPage_FinalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPage.Final>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val finalAdapter: JsonAdapter<LessonPageContent.Final> =
      moshi.adapter(LessonPageContent.Final::class.java, emptySet(), "content")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LessonPage.Final").append(')') }

  override fun fromJson(reader: JsonReader): LessonPage.Final {
    reader.beginObject()
    var content: LessonPageContent.Final? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = finalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing content is detected only after endObject, so an input such as {"other":1} is read
    // completely before the exception is thrown.
    reader.endObject()
    return LessonPage.Final(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPage.Final?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    finalAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}

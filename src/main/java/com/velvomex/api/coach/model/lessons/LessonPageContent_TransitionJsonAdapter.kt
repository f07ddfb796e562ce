/*
 * Reads and writes transition page content as a JSON object with two required keys, title and
 * backgroundUrl. Both fields reject a JSON null while reading and must be present by the closing
 * brace, or decoding throws. Other keys are skipped. Writing emits the two names in the same order
 * the options list them.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class LessonPageContent_TransitionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPageContent.Transition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "backgroundUrl")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LessonPageContent.Transition").append(')') }

  override fun fromJson(reader: JsonReader): LessonPageContent.Transition {
    reader.beginObject()
    var title: String? = null
    var backgroundUrl: URL? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // For example, {"title":"Next","backgroundUrl":null} throws here, naming backgroundUrl,
        // before the title check below is reached.
        1 -> {
          backgroundUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundUrl",
              "backgroundUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Title is checked before backgroundUrl, so an object missing both keys reports only title.
    return LessonPageContent.Transition(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        backgroundUrl = backgroundUrl ?: throw Util.missingProperty("backgroundUrl", "backgroundUrl",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPageContent.Transition?) {
    // A null value is refused rather than written as a JSON null; callers that need a JSON null
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("backgroundUrl")
    uRLAdapter.toJson(writer, value_.backgroundUrl)
    writer.endObject()
  }
}

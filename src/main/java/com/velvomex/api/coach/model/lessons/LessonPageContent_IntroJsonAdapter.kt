/*
 * Converts intro page content to and from a JSON object with title, body, backgroundUrl and
 * progress keys. Reading stores each key in a nullable local and builds the object only after the
 * closing brace, so required keys are checked once the whole object has been read. The three leaf
 * adapters are taken from the Moshi instance once, at construction, and reused for every read and
 * write.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class LessonPageContent_IntroJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPageContent.Intro>() {
  /**
   * Indexes 0 to 3 in this list are the branch numbers used in fromJson, so the order of the names
   * must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body",
      "backgroundUrl", "progress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "backgroundUrl")

  private val nullableLessonProgressAdapter: JsonAdapter<LessonProgress?> =
      moshi.adapter(LessonProgress::class.java, emptySet(), "progress")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LessonPageContent.Intro").append(')') }

  override fun fromJson(reader: JsonReader): LessonPageContent.Intro {
    reader.beginObject()
    var title: String? = null
    var body: String? = null
    var backgroundUrl: URL? = null
    var progress: LessonProgress? = null
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key not in options gives -1 and is dropped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        2 -> {
          backgroundUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundUrl",
              "backgroundUrl", reader)
        }
        // Progress is the only field that may be null or absent; the other three throw on an
        // explicit null here and on absence below.
        3 -> progress = nullableLessonProgressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonPageContent.Intro(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        backgroundUrl = backgroundUrl ?: throw Util.missingProperty("backgroundUrl",
            "backgroundUrl", reader),
        progress = progress
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPageContent.Intro?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("backgroundUrl")
    uRLAdapter.toJson(writer, value_.backgroundUrl)
    // Progress is always named, and whether a null value appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("progress")
    nullableLessonProgressAdapter.toJson(writer, value_.progress)
    writer.endObject()
  }
}

/*
 * Converts a Content lesson page between JSON and LessonPageContent.Content, requiring all three
 * fields when reading and writing all three on output. The constructor resolves one delegate
 * adapter per field type from the shared Moshi instance, and both fromJson and toJson route each
 * field through those delegates.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class LessonPageContent_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<LessonPageContent.Content>() {
  /**
   * selectName returns a position in this list, so this order must match the when branches: a
   * "progress" key maps to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundUrl",
      "progress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "backgroundUrl")

  private val lessonProgressAdapter: JsonAdapter<LessonProgress> =
      moshi.adapter(LessonProgress::class.java, emptySet(), "progress")

  /**
   * Capacity 47 is the exact length of GeneratedJsonAdapter(LessonPageContent.Content): 21 + 25 +
   * 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LessonPageContent.Content").append(')') }

  override fun fromJson(reader: JsonReader): LessonPageContent.Content {
    var title: String? = null
    var backgroundUrl: URL? = null
    var progress: LessonProgress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here at once, while a repeated key simply
        // overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> backgroundUrl = uRLAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundUrl", "backgroundUrl", reader)
        2 -> progress = lessonProgressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("progress", "progress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after the whole object has been consumed, and they are checked
    // in argument order, so a missing title is reported before a missing backgroundUrl or
    // progress.
    return LessonPageContent.Content(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        backgroundUrl = backgroundUrl ?: throw Util.missingProperty("backgroundUrl", "backgroundUrl",
            reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPageContent.Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("backgroundUrl")
    uRLAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("progress")
    lessonProgressAdapter.toJson(writer, value_.progress)
    writer.endObject()
  }
}

/*
 * Maps recap page content to and from a JSON object with five keys, of which only title and items
 * are required. fromJson collects each key into a nullable local and skips unknown keys. After
 * endObject it throws for a missing title or items and leaves backgroundUrl, progress and
 * disclosure null if they are absent. toJson always writes all five names in a fixed order.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class LessonPageContent_RecapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPageContent.Recap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundUrl",
      "progress", "disclosure", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Unlike the Intro and Transition adapters, this one treats backgroundUrl as optional, so its
   * adapter is nullable and a JSON null is kept rather than rejected.
   */
  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "backgroundUrl")

  private val nullableLessonProgressAdapter: JsonAdapter<LessonProgress?> =
      moshi.adapter(LessonProgress::class.java, emptySet(), "progress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disclosure")

  /**
   * Built from a parameterized List type, so each element is decoded through the adapter Moshi
   * supplies for LessonRecapPageItem. The list itself must not be null, but an empty array is
   * accepted.
   */
  private val listOfLessonRecapPageItemAdapter: JsonAdapter<List<LessonRecapPageItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LessonRecapPageItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LessonPageContent.Recap").append(')') }

  override fun fromJson(reader: JsonReader): LessonPageContent.Recap {
    reader.beginObject()
    var title: String? = null
    var backgroundUrl: URL? = null
    var progress: LessonProgress? = null
    var disclosure: String? = null
    var items: List<LessonRecapPageItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // A JSON null and an absent key both leave backgroundUrl null, so the two cases cannot be
        // told apart after decoding.
        1 -> backgroundUrl = nullableURLAdapter.fromJson(reader)
        2 -> progress = nullableLessonProgressAdapter.fromJson(reader)
        3 -> disclosure = nullableStringAdapter.fromJson(reader)
        4 -> {
          // An explicit null for items fails here, while a missing items key fails only after the
          // object is closed.
          items = listOfLessonRecapPageItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonPageContent.Recap(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        backgroundUrl = backgroundUrl,
        progress = progress,
        disclosure = disclosure,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPageContent.Recap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("backgroundUrl")
    nullableURLAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("progress")
    nullableLessonProgressAdapter.toJson(writer, value_.progress)
    writer.name("disclosure")
    nullableStringAdapter.toJson(writer, value_.disclosure)
    writer.name("items")
    // Items is written as a JSON array in list order.
    listOfLessonRecapPageItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}

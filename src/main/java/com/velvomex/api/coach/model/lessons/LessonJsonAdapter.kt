/*
 * Converts a Lesson to and from a JSON object with the keys "title" and "pages", using Moshi
 * adapters fetched once at construction. Reading accepts keys in any order and skips unknown ones;
 * both fields are required and non-null, so an absent or null value throws.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LessonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Lesson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "pages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Built from a parameterized List<LessonPage> type so Moshi supplies an adapter for the page
   * elements.
   */
  private val listOfLessonPageAdapter: JsonAdapter<List<LessonPage>> =
      moshi.adapter<List<LessonPage>>(Types.newParameterizedType(List::class.java,
      LessonPage::class.java), emptySet(), "pages")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Lesson").append(')') }

  override fun fromJson(reader: JsonReader): Lesson {
    var title: String? = null
    var pages: List<LessonPage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> pages = listOfLessonPageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pages", "pages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are only detected after the whole object is read: {"title":"Intro"} reaches
    // endObject, then throws missingProperty for pages.
    return Lesson(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Lesson?) {
    // A null Lesson is rejected; callers wanting null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("pages")
    listOfLessonPageAdapter.toJson(writer, value.pages)
    writer.endObject()
  }
}

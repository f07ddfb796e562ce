/*
 * Converts LessonFinalPageCta to and from a JSON object with the keys "title" and "action",
 * handing each value to an adapter obtained from Moshi at construction. Keys may come in any order
 * and unknown keys are skipped; a missing or null title throws, while action may be absent or
 * null.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

internal class LessonFinalPageCtaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LessonFinalPageCta>() {
  /**
   * selectName returns the index in this list, so the when branches 0 and 1 rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter<URI?>(URI::class.java,
      emptySet(), "action")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LessonFinalPageCta").append(')') }

  override fun fromJson(reader: JsonReader): LessonFinalPageCta {
    var title: String? = null
    var action: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title fails here, separately from the missing-key check after
        // the loop.
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> action = nullableURIAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonFinalPageCta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: LessonFinalPageCta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("action")
    // action is passed on even when null, so the nullable adapter and the writer decide how the
    // null is emitted.
    nullableURIAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}

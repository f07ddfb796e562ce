/*
 * Converts a Final lesson page between JSON and LessonPageContent.Final. Title, backgroundUrl and
 * primaryCta are required, while body and secondaryCta may be null or absent. String and
 * LessonFinalPageCta each get a strict delegate and a nullable delegate from the shared Moshi
 * instance, chosen per field, and both directions pass every field through them in the same order.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class LessonPageContent_FinalJsonAdapter(moshi: Moshi) :
    JsonAdapter<LessonPageContent.Final>() {
  /**
   * selectName returns indices 0 to 4 in this order, so reordering the names here without changing
   * the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "backgroundUrl",
      "primaryCta", "secondaryCta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "backgroundUrl")

  private val lessonFinalPageCtaAdapter: JsonAdapter<LessonFinalPageCta> =
      moshi.adapter(LessonFinalPageCta::class.java, emptySet(), "primaryCta")

  private val nullableLessonFinalPageCtaAdapter: JsonAdapter<LessonFinalPageCta?> =
      moshi.adapter(LessonFinalPageCta::class.java, emptySet(), "secondaryCta")

  /**
   * Capacity 45 is the exact length of GeneratedJsonAdapter(LessonPageContent.Final): 21 + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LessonPageContent.Final").append(')') }

  override fun fromJson(reader: JsonReader): LessonPageContent.Final {
    var title: String? = null
    var body: String? = null
    var backgroundUrl: URL? = null
    var primaryCta: LessonFinalPageCta? = null
    var secondaryCta: LessonFinalPageCta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // There is no null check here: an explicit null and a missing body both leave it null, and
        // the same holds for secondaryCta.
        1 -> body = nullableStringAdapter.fromJson(reader)
        2 -> backgroundUrl = uRLAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundUrl", "backgroundUrl", reader)
        3 -> primaryCta = lessonFinalPageCtaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryCta", "primaryCta", reader)
        4 -> secondaryCta = nullableLessonFinalPageCtaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three required fields are checked after endObject; body and secondaryCta pass
    // through as they were read.
    return LessonPageContent.Final(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body,
        backgroundUrl = backgroundUrl ?: throw Util.missingProperty("backgroundUrl", "backgroundUrl",
            reader),
        primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primaryCta", reader),
        secondaryCta = secondaryCta
    )
  }

  override fun toJson(writer: JsonWriter, value_: LessonPageContent.Final?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // body and secondaryCta are always named and handed to their nullable adapters, even when
    // null, so how nulls appear in the output is left to the writer.
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("backgroundUrl")
    uRLAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("primaryCta")
    lessonFinalPageCtaAdapter.toJson(writer, value_.primaryCta)
    writer.name("secondaryCta")
    nullableLessonFinalPageCtaAdapter.toJson(writer, value_.secondaryCta)
    writer.endObject()
  }
}

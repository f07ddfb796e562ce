/*
 * Converts Banner to and from a JSON object with title, description and primaryCta. One String
 * adapter serves both text fields, and the nested object is handed to the BannerCta adapter.
 * Errors inside that nested object report a reader path that runs through primaryCta. Keys may
 * arrive in any order. Unknown keys are skipped, and absent ones throw only after the object
 * closes.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "primaryCta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val bannerCtaAdapter: JsonAdapter<BannerCta> =
      moshi.adapter(BannerCta::class.java, emptySet(), "primaryCta")

  public override fun fromJson(reader: JsonReader): Banner {
    var title: String? = null
    var description: String? = null
    var primaryCta: BannerCta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 title, 1 description, 2 primaryCta), or
      // -1 without consuming the name, which is why -1 needs skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> primaryCta = bannerCtaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryCta", "primaryCta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so {"title":"A"} reports description as
    // missing, not primaryCta.
    return Banner(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primaryCta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("primaryCta")
    bannerCtaAdapter.toJson(writer, value_.primaryCta)
    writer.endObject()
  }

  /**
   * Capacity 28 is 21 + 6 + 1 characters.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Banner").append(')')
  }
}

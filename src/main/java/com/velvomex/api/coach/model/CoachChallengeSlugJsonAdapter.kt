/*
 * Reads and writes CoachChallengeSlug as a JSON object with a single "slug" string key, so
 * wherever this adapter is used the slug nests as an object, e.g. {"slug": "x"}, not as a bare
 * string. Unknown keys are skipped, a null or missing slug throws, and writing a null value
 * throws.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoachChallengeSlugJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachChallengeSlug>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * The capacity 40 is the exact length of "GeneratedJsonAdapter(CoachChallengeSlug)": 21 + 18 + 1
   * characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CoachChallengeSlug").append(')') }

  public override fun fromJson(reader: JsonReader): CoachChallengeSlug {
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoachChallengeSlug(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoachChallengeSlug?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}

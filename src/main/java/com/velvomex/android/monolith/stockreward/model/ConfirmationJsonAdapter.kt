/*
 * Converts Confirmation to and from a JSON object with two required string keys, "headline" and
 * "body". One String adapter from the given Moshi handles both keys.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfirmationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Confirmation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  override fun fromJson(reader: JsonReader): Confirmation {
    var headline: String? = null
    var body: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options order, 0 for headline and 1 for body, so key order in the JSON
      // does not matter. For example, {"body":"b","x":1,"headline":"h"} fills body, skips x and
      // then fills headline.
      when (reader.selectName(options)) {
        0 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
            "headline", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must have appeared with non-null values. For example, {"headline":"h"} alone
    // throws missingProperty for body.
    return Confirmation(
        headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Confirmation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes headline before body, whatever order the input had.
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Confirmation)"
}

/*
 * Maps a TradeConfirmation to and from a JSON object whose date is stored under formatted_date,
 * beside title and url. fromJson selects each name by its index in the options table and reads
 * every value with one shared String adapter. It fails at once on an explicit null, skips unknown
 * names, and after the object closes fails on any field that never appeared. toJson writes the
 * three names in a fixed order.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TradeConfirmationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TradeConfirmation>() {
  /**
   * The positions 0, 1 and 2 here decide which branch in fromJson handles each name, so reordering
   * this list would swap the fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("formatted_date", "title", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "formattedDate")

  /**
   * 39 is the exact result length: a 21-character prefix, the 17-character class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TradeConfirmation").append(')')
  }

  override fun fromJson(reader: JsonReader): TradeConfirmation {
    var formattedDate: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            formattedDate = stringAdapter.fromJson(reader)
            if (formattedDate == null) {
                // The error names both the Kotlin property and its JSON key, since the two differ
                // for this field.
                throw Util.unexpectedNull(
                    "formattedDate", "formatted_date", reader)
            }
        }

        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }

        2 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
                throw Util.unexpectedNull("url", "url", reader)
            }
        }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well keeps the reader aligned on the next name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its local null, so this check can only come after
    // endObject.
    if (formattedDate == null) {
        throw Util.missingProperty("formattedDate", "formatted_date", reader)
    }
    if (title == null) {
        throw Util.missingProperty("title", "title", reader)
    }
    if (url == null) {
        throw Util.missingProperty("url", "url", reader)
    }
    return TradeConfirmation(
        formattedDate = formattedDate,
        title = title,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value: TradeConfirmation?) {
    if (value == null) {
      // Null is refused here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_date")
    stringAdapter.toJson(writer, value.formattedDate)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}

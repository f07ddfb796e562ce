/*
 * Converts an InvestmentCategory to and from a JSON object with two required string members, "key"
 * and "title", using one String adapter for both. fromJson reads the names in any order and skips
 * unknown ones. It builds the object only after the whole JSON object is consumed. toJson always
 * writes key and then title.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InvestmentCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestmentCategory>() {
  /**
   * The position of each name sets the selectName result used in fromJson: 0 is key and 1 is
   * title. Any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): InvestmentCategory {
    var key: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name repeats, the later value overwrites the earlier one. A name that never appeared
    // throws here instead of taking a default.
    return InvestmentCategory(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null. Wrapping the adapter with nullSafe()
   * handles null before this method runs.
   */
  public override fun toJson(writer: JsonWriter, value: InvestmentCategory?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InvestmentCategory").append(')')
    }
}

/*
 * Maps an InvestmentCategory to and from a JSON object with the required string fields "key" and
 * "title". fromJson reads values by their index in the options table and skips unknown keys. It
 * throws at once on an explicit null, and on a missing key after endObject. toJson writes key,
 * then title.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestmentCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvestmentCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): InvestmentCategory {
    var key: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for key, 1 for title and -1 for any other name.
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
    return InvestmentCategory(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvestmentCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 40 is the result's exact length: 21 for the prefix, 18 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InvestmentCategory").append(')')
  }
}

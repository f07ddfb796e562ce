/*
 * Converts PortfolioItem to and from a JSON object with raw_value, formatted_value and
 * glossary_key, using one Moshi String adapter for all three. fromJson gathers the fields in any
 * order into nullable locals and skips unknown keys. It builds the item only after the object
 * closes, so a missing field or an explicit null fails with the Kotlin and JSON names. toJson
 * writes the three keys in a fixed order and refuses a null item.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioItem>() {
  /**
   * selectName returns each key's position here (0 raw_value, 1 formatted_value, 2 glossary_key,
   * -1 otherwise), so this order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("raw_value", "formatted_value",
      "glossary_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "rawValue")

  /**
   * The capacity fits the whole label: 21 + 13 + 1 = 35 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PortfolioItem").append(')') }

  override fun fromJson(reader: JsonReader): PortfolioItem {
    var rawValue: String? = null
    var formattedValue: String? = null
    var glossaryKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
             // rawValue
            rawValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawValue",
                "raw_value", reader)
        }
        1 -> {
             // formattedValue
            formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue",
                "formatted_value", reader)
        }
        2 -> {
             // glossaryKey
            glossaryKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("glossaryKey",
                "glossary_key", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name is still unread, so skipName must come before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object lacking glossary_key gets past endObject and fails here as a missing
    // glossaryKey.
    return PortfolioItem(
        rawValue = rawValue ?: throw Util.missingProperty("rawValue", "raw_value", reader),
        formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue",
            "formatted_value", reader),
        glossaryKey = glossaryKey ?: throw Util.missingProperty("glossaryKey", "glossary_key",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioItem?) {
    // The adapter handles non-null items only; a nullSafe() wrapper handles nullable ones.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raw_value")
    stringAdapter.toJson(writer, value_.rawValue)
    writer.name("formatted_value")
    stringAdapter.toJson(writer, value_.formattedValue)
    writer.name("glossary_key")
    stringAdapter.toJson(writer, value_.glossaryKey)
    writer.endObject()
  }
}

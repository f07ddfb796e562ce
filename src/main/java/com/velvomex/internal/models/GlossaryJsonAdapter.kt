/*
 * Maps a Glossary to and from a JSON object with the required string fields "key", "word" and
 * "definition". fromJson matches keys by their index in the options table, reads values through
 * one shared String adapter and skips unknown keys. The Glossary is built after endObject, so
 * definitionImageId always takes its default of 0. toJson writes the three fields in a fixed order
 * and never emits definitionImageId.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlossaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Glossary>() {
  /**
   * The index order 0 key, 1 word, 2 definition must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "word", "definition")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): Glossary {
    var key: String? = null
    var word: String? = null
    var definition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> word = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("word", "word",
            reader)
        2 -> definition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("definition",
            "definition", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Glossary(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        word = word ?: throw Util.missingProperty("word", "word", reader),
        definition = definition ?: throw Util.missingProperty("definition", "definition", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Glossary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("word")
    stringAdapter.toJson(writer, value_.word)
    writer.name("definition")
    stringAdapter.toJson(writer, value_.definition)
    writer.endObject()
  }

  /**
   * Capacity 30 equals the result's length: 21 prefix characters, 8 for Glossary and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Glossary").append(')')
  }
}

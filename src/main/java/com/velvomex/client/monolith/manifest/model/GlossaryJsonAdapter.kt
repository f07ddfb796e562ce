/*
 * Reads and writes Glossary as a JSON object with three string keys, key, word and definition, all
 * served by one string adapter from the supplied Moshi instance. Reading accepts the keys in any
 * order and skips unrecognised ones; it throws at once on a JSON null and, after the object ends,
 * on any missing key.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlossaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Glossary>() {
  /**
   * selectName returns 0 for key, 1 for word and 2 for definition, the indices the when branches
   * in fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "word", "definition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Capacity 30 matches the result: 21 prefix characters, 8 for Glossary and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Glossary").append(')') }

  override fun fromJson(reader: JsonReader): Glossary {
    var key: String? = null
    var word: String? = null
    var definition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
            "key", reader)
        1 -> word = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("word",
            "word", reader)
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
        definition = definition ?: throw Util.missingProperty("definition", "definition",
            reader)
    )
  }

  /**
   * A null Glossary throws; otherwise all three keys are written in options order.
   */
  override fun toJson(writer: JsonWriter, value: Glossary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("word")
    stringAdapter.toJson(writer, value.word)
    writer.name("definition")
    stringAdapter.toJson(writer, value.definition)
    writer.endObject()
  }
}

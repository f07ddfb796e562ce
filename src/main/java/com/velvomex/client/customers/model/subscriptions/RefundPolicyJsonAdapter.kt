/*
 * Reads and writes RefundPolicy as a JSON object that holds a title string and a sections array.
 * The array is decoded element by element through a List adapter for RefundPolicySection. fromJson
 * collects both keys in one pass, skipping unknown keys, and builds the result after the closing
 * brace. toJson writes title, then sections.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefundPolicyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefundPolicy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sections")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType builds the List<RefundPolicySection> type at runtime, because the
   * erased List class alone would not tell Moshi the element type.
   */
  private val sectionsAdapter: JsonAdapter<List<RefundPolicySection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RefundPolicySection::class.java),
      emptySet(), "sections")

  /**
   * Capacity 34 is 21 prefix characters, plus 12 for RefundPolicy, plus one closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RefundPolicy").append(')')
  }

  override fun fromJson(reader: JsonReader): RefundPolicy {
    var title: String? = null
    var sections: List<RefundPolicySection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // An empty array yields an empty list and is accepted; only a JSON null for sections
        // throws here.
        1 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefundPolicy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundPolicy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}

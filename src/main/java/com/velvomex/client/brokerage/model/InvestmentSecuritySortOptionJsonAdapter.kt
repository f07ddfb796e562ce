/*
 * Converts between an InvestmentSecuritySortOption and a JSON object with "key" and "selected".
 * When reading, each field is kept in a nullable local as names arrive in any order, and unknown
 * names are ignored. The object is built only after the closing brace. Writing always emits both
 * fields. Each field is converted by an adapter taken once from the supplied Moshi.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InvestmentSecuritySortOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestmentSecuritySortOption>() {
  /**
   * selectName returns the position in this list, so 0 means "key" and 1 means "selected" in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "selected")

  private val investmentSecuritySortOptionKeyAdapter:
      JsonAdapter<InvestmentSecuritySortOptionKey> =
      moshi.adapter(InvestmentSecuritySortOptionKey::class.java, emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InvestmentSecuritySortOption").append(')')
  }

  override fun fromJson(reader: JsonReader): InvestmentSecuritySortOption {
    var key: InvestmentSecuritySortOptionKey? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        // A JSON null here fails at once instead of counting as absent, and a repeated name
        // overwrites the earlier value.
        key = investmentSecuritySortOptionKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
      }
      1 -> {
        selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A field still null here never appeared in the input, and that throws instead of falling back
    // to any default.
    return InvestmentSecuritySortOption(
      key = key ?: throw Util.missingProperty("key", "key", reader),
      selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvestmentSecuritySortOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    investmentSecuritySortOptionKeyAdapter.toJson(writer, value_.key)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}

/*
 * Converts a ManifestInfo to and from a JSON object with five required members, handing each
 * member's value to an adapter for its type, taken from the Moshi instance at construction.
 * Reading collects members into locals in any order and builds the object only after the closing
 * brace. Writing emits the same five keys in a fixed order.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ManifestInfoJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<ManifestInfo>() {
  /**
   * Key order sets the index selectName returns, so the when branches in fromJson depend on it;
   * the JSON key "glossary" fills the glossaries property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("glossary", "countries", "states",
      "configuration", "categories")

  private val glossariesAdapter: JsonAdapter<List<Glossary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Glossary::class.java), emptySet(),
      "glossaries")

  private val countriesAdapter: JsonAdapter<List<Country>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  private val statesAdapter: JsonAdapter<States> = moshi.adapter(States::class.java, emptySet(), "states")

  private val configurationAdapter: JsonAdapter<Configuration> =
      moshi.adapter(Configuration::class.java, emptySet(), "configuration")

  private val categoriesAdapter: JsonAdapter<List<InvestmentCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvestmentCategory::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): ManifestInfo {
    var glossaries: List<Glossary>? = null
    var countries: List<Country>? = null
    var states: States? = null
    var configuration: Configuration? = null
    var categories: List<InvestmentCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps the later value. A key present with JSON null throws at once via
      // unexpectedNull, whereas a key that never appears is only caught after endObject by
      // missingProperty.
      when (reader.selectName(options)) {
        0 -> glossaries = glossariesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("glossaries",
            "glossary", reader)
        1 -> countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
            "countries", reader)
        2 -> states = statesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states", "states",
            reader)
        3 -> configuration = configurationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("configuration", "configuration", reader)
        4 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the next hasNext call sees the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManifestInfo(
        glossaries = glossaries ?: throw Util.missingProperty("glossaries", "glossary", reader),
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader),
        states = states ?: throw Util.missingProperty("states", "states", reader),
        configuration = configuration ?: throw Util.missingProperty("configuration", "configuration",
            reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  /**
   * Output keys match the names fromJson accepts, so written JSON reads back, and a null value is
   * rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ManifestInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("glossary")
    glossariesAdapter.toJson(writer, value_.glossaries)
    writer.name("countries")
    countriesAdapter.toJson(writer, value_.countries)
    writer.name("states")
    statesAdapter.toJson(writer, value_.states)
    writer.name("configuration")
    configurationAdapter.toJson(writer, value_.configuration)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length: 21 for the prefix, 12 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ManifestInfo").append(')')
  }
}

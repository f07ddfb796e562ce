/*
 * Reads and writes a Manifest as a JSON object with five required members, each handled by a Moshi
 * adapter obtained once in the constructor. fromJson walks the object's names in whatever order
 * they arrive and stores each decoded value in a nullable local. It skips names it does not know.
 * It builds Manifest only after the whole object is consumed, so a missing or explicit-null member
 * throws instead of defaulting. toJson writes the members in a fixed order: glossary, countries,
 * states, configuration, categories.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ManifestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Manifest>() {
  /**
   * This order sets the selectName indices 0 to 4 used in fromJson. Reordering the list without
   * changing the when branches would send values to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("glossary", "countries", "states",
      "configuration", "categories")

  /**
   * The parameterized List type keeps the element type, so Moshi returns a list adapter that
   * passes each element to the element's own adapter. The last argument is the field name Moshi
   * uses in its error messages.
   */
  private val listOfGlossaryAdapter: JsonAdapter<List<Glossary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Glossary::class.java), emptySet(),
      "glossaries")

  private val listOfCountryAdapter: JsonAdapter<List<Country>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  private val statesAdapter: JsonAdapter<States> = moshi.adapter(States::class.java, emptySet(),
      "states")

  private val configurationAdapter: JsonAdapter<Configuration> =
      moshi.adapter(Configuration::class.java, emptySet(), "configuration")

  private val listOfInvestmentCategoryAdapter: JsonAdapter<List<InvestmentCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvestmentCategory::class.java),
      emptySet(), "categories")

  public override fun fromJson(reader: JsonReader): Manifest {
    var glossaries: List<Glossary>? = null
    var countries: List<Country>? = null
    var states: States? = null
    var configuration: Configuration? = null
    var categories: List<InvestmentCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both the Kotlin name glossaries and the JSON name glossary are passed, so the error can
        // report each of them.
        0 -> glossaries = listOfGlossaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("glossaries", "glossary", reader)
        1 -> countries = listOfCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries", "countries", reader)
        2 -> states = statesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states", "states", reader)
        3 -> configuration = configurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration", "configuration", reader)
        4 -> categories = listOfInvestmentCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here never appeared in the JSON. An empty array counts as present:
    // "glossary": [] passes, while leaving the key out throws.
    return Manifest(
        glossaries = glossaries ?: throw Util.missingProperty("glossaries", "glossary", reader),
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader),
        states = states ?: throw Util.missingProperty("states", "states", reader),
        configuration = configuration ?: throw Util.missingProperty("configuration", "configuration",
            reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Manifest?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("glossary")
    listOfGlossaryAdapter.toJson(writer, value.glossaries)
    writer.name("countries")
    listOfCountryAdapter.toJson(writer, value.countries)
    writer.name("states")
    statesAdapter.toJson(writer, value.states)
    writer.name("configuration")
    configurationAdapter.toJson(writer, value.configuration)
    writer.name("categories")
    listOfInvestmentCategoryAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Manifest").append(')')
    }
}

/*
 * Maps Nationality to and from a JSON object whose keys match the property names.
 * citizenshipCountry and permanentResident must be present and non-null. birthCountry and visa may
 * be absent or null, and either case gives null. Each field has its own adapter from Moshi, and
 * toJson writes the keys in declaration order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NationalityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Nationality>() {
  private val options: JsonReader.Options = JsonReader.Options.of("citizenshipCountry",
      "birthCountry", "permanentResident", "visa")

  private val citizenshipCountryAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "citizenshipCountry")

  private val birthCountryAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "birthCountry")

  /**
   * Built for the primitive boolean type; a null result is still checked in fromJson and rejected.
   */
  private val permanentResidentAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "permanentResident")

  private val visaAdapter: JsonAdapter<Visa?> = moshi.adapter(Visa::class.java, emptySet(), "visa")

  override fun fromJson(reader: JsonReader): Nationality {
    var citizenshipCountry: String? = null
    var birthCountry: String? = null
    // Boxed and nullable only so that a missing key can be detected, since false is a valid value
    // read from JSON.
    var permanentResident: Boolean? = null
    var visa: Visa? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> citizenshipCountry = citizenshipCountryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("citizenshipCountry", "citizenshipCountry", reader)
        // No null check here: an explicit null and an absent key both leave birthCountry null, and
        // the same holds for visa.
        1 -> birthCountry = birthCountryAdapter.fromJson(reader)
        2 -> permanentResident = permanentResidentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("permanentResident", "permanentResident", reader)
        3 -> visa = visaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"citizenshipCountry":"X","visa":null} fails on permanentResident. Adding
    // "permanentResident":false lets it succeed, with birthCountry and visa null.
    return Nationality(
        citizenshipCountry = citizenshipCountry ?: throw Util.missingProperty("citizenshipCountry",
            "citizenshipCountry", reader),
        birthCountry = birthCountry,
        permanentResident = permanentResident ?: throw
            Util.missingProperty("permanentResident", "permanentResident", reader),
        visa = visa,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Nationality?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("citizenshipCountry")
    citizenshipCountryAdapter.toJson(writer, value_.citizenshipCountry)
    writer.name("birthCountry")
    birthCountryAdapter.toJson(writer, value_.birthCountry)
    writer.name("permanentResident")
    permanentResidentAdapter.toJson(writer, value_.permanentResident)
    writer.name("visa")
    visaAdapter.toJson(writer, value_.visa)
    writer.endObject()
  }

  /**
   * 33 = 21 for the prefix + 11 for Nationality + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Nationality").append(')') }
}

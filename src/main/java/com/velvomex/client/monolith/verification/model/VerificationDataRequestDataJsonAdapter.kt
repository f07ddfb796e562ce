/*
 * Reads and writes VerificationDataRequestData as a flat JSON object, matching each snake_case key
 * to its property through one position-indexed Options table. A single nullable string adapter
 * serves all seven string fields, and the street address goes through a list adapter. When
 * reading, absent keys leave the nullable fields null, but home_street_address must be present and
 * non-null.
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerificationDataRequestDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationDataRequestData>() {
  /**
   * This order sets the indices used by the when branches in fromJson, so inserting a key here
   * shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "date_of_birth", "social_security_number", "home_street_address", "home_city", "home_state",
      "home_postal_code")

  /**
   * The "firstName" argument only labels the adapter, which is reused for every string field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val homeStreetAddressAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "homeStreetAddress")

  /**
   * Each local starts as null, so a key that never appears leaves its property null. Only
   * homeStreetAddress is checked afterward.
   */
  override fun fromJson(reader: JsonReader): VerificationDataRequestData {
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var socialSecurityNumber: String? = null
    var homeStreetAddress: List<String>? = null
    var homeCity: String? = null
    var homeState: String? = null
    var homePostalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> dateOfBirth = stringAdapter.fromJson(reader)
        3 -> socialSecurityNumber = stringAdapter.fromJson(reader)
        // An explicit JSON null here fails at once, unlike the string fields, which accept null.
        4 -> homeStreetAddress = homeStreetAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeStreetAddress", "home_street_address", reader)
        5 -> homeCity = stringAdapter.fromJson(reader)
        6 -> homeState = stringAdapter.fromJson(reader)
        7 -> homePostalCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"first_name":"A","home_street_address":[]} yields firstName "A", an empty address
    // list and null for the other six fields.
    return VerificationDataRequestData(
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        socialSecurityNumber = socialSecurityNumber,
        homeStreetAddress = homeStreetAddress ?: throw Util.missingProperty("homeStreetAddress",
            "home_street_address", reader),
        homeCity = homeCity,
        homeState = homeState,
        homePostalCode = homePostalCode
    )
  }

  /**
   * Every call writes all eight names, including those whose values are null. Whether the null
   * entries appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VerificationDataRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("social_security_number")
    stringAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.name("home_street_address")
    homeStreetAddressAdapter.toJson(writer, value_.homeStreetAddress)
    writer.name("home_city")
    stringAdapter.toJson(writer, value_.homeCity)
    writer.name("home_state")
    stringAdapter.toJson(writer, value_.homeState)
    writer.name("home_postal_code")
    stringAdapter.toJson(writer, value_.homePostalCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VerificationDataRequestData").append(')') }
}

/*
 * Converts VerificationAddress to and from a JSON object with seven snake_case keys. fromJson
 * fills one local per field as names arrive and skips unknown names with their values; a later
 * duplicate key overwrites an earlier one. The four required strings throw on JSON null as they
 * are read, and on absence once the object closes, while the three optional strings just stay
 * null. toJson writes all seven keys in declaration order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationAddressJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary_number", "street_name",
      "street_predirection", "street_postdirection", "city_name", "state_abbreviation", "zipcode")

  /**
   * One non-null String adapter serves all four required fields; "primaryNumber" is just the first
   * field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryNumber")

  /**
   * Built for the same String type as stringAdapter; the difference lies in use, since its null
   * result is stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "streetPredirection")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VerificationAddress").append(')') }

  override fun fromJson(reader: JsonReader): VerificationAddress {
    var primaryNumber: String? = null
    var streetName: String? = null
    var streetPredirection: String? = null
    var streetPostdirection: String? = null
    var cityName: String? = null
    var stateAbbreviation: String? = null
    var zipCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> primaryNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryNumber",
            "primary_number", reader)
        1 -> streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetName", "street_name",
            reader)
        // JSON null and an absent key both leave this field null, so the two cases cannot be told
        // apart afterwards.
        2 -> streetPredirection = nullableStringAdapter.fromJson(reader)
        3 -> streetPostdirection = nullableStringAdapter.fromJson(reader)
        4 -> cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityName", "city_name", reader)
        5 -> stateAbbreviation = nullableStringAdapter.fromJson(reader)
        6 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipcode", reader)
      }
    }
    reader.endObject()
    // Missing checks run in field order, so with several keys absent only the first is reported,
    // for example primaryNumber before streetName.
    return VerificationAddress(
        primaryNumber = primaryNumber ?: throw Util.missingProperty("primaryNumber", "primary_number", reader),
        streetName = streetName ?: throw Util.missingProperty("streetName", "street_name", reader),
        streetPredirection = streetPredirection,
        streetPostdirection = streetPostdirection,
        cityName = cityName ?: throw Util.missingProperty("cityName", "city_name", reader),
        stateAbbreviation = stateAbbreviation,
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipcode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerificationAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary_number")
    stringAdapter.toJson(writer, value_.primaryNumber)
    writer.name("street_name")
    stringAdapter.toJson(writer, value_.streetName)
    writer.name("street_predirection")
    // When the value is null, a Moshi writer with serializeNulls off drops the key entirely
    // instead of writing an explicit null.
    nullableStringAdapter.toJson(writer, value_.streetPredirection)
    writer.name("street_postdirection")
    nullableStringAdapter.toJson(writer, value_.streetPostdirection)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("state_abbreviation")
    nullableStringAdapter.toJson(writer, value_.stateAbbreviation)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }
}

/*
 * Reads and writes PlaceDetail as a JSON object through Moshi, using three member adapters
 * resolved once in the constructor. fromJson holds each value in a local until the object ends and
 * then builds PlaceDetail, so keys may come in any order. Eight fields are required and rdi is
 * optional. toJson writes all nine keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlaceDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaceDetail>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson; for example "city" gives 2 and an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("streetNumber", "streetAddress",
      "city", "state", "zip", "country", "latitude", "longitude", "rdi")

  /**
   * Shared by the six required text fields, whose null checks happen in fromJson; the last
   * argument only names the field in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "streetNumber")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

  /**
   * Looked up like stringAdapter; rdi stays optional only because fromJson applies no null check
   * to its result.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rdi")

  /**
   * Capacity 33 is the exact length of the result: 21 for the prefix, 11 for the name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PlaceDetail").append(')') }

  public override fun fromJson(reader: JsonReader): PlaceDetail {
    // Each local stays null until its key is read, and a repeated key overwrites the earlier
    // value.
    var streetNumber: String? = null
    var streetAddress: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var rdi: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on a required key fails here with unexpectedNull, while an absent
        // key fails later with missingProperty.
        0 -> streetNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetNumber",
            "streetNumber", reader)
        1 -> streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetAddress",
            "streetAddress", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        5 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        6 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        7 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        8 -> rdi = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so the first missing one in that order is
    // the one reported.
    return PlaceDetail(
        streetNumber = streetNumber ?: throw Util.missingProperty("streetNumber", "streetNumber",
            reader),
        streetAddress = streetAddress ?: throw Util.missingProperty("streetAddress",
            "streetAddress", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        rdi = rdi
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaceDetail?) {
    // Null is rejected outright, so callers that allow null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streetNumber")
    stringAdapter.toJson(writer, value_.streetNumber)
    writer.name("streetAddress")
    stringAdapter.toJson(writer, value_.streetAddress)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("rdi")
    nullableStringAdapter.toJson(writer, value_.rdi)
    writer.endObject()
  }
}

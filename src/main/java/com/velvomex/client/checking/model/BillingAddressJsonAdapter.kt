/*
 * Maps BillingAddress to and from a JSON object with six optional string keys, all served by one
 * shared nullable String adapter. Reading starts every field at null and overwrites it only when
 * its key appears, so an absent key and an explicit null both end up as null without an error.
 * Writing emits all six keys each time, including null ones, subject to the writer's
 * serializeNulls setting.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BillingAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingAddress>() {
  /**
   * Each name's position in this list is the index matched in fromJson, from 0 for addressLine1 to
   * 5 for countryCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1",
      "addressLine2", "city", "state", "zipCode", "countryCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressLine1")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BillingAddress" + ")"

  override fun fromJson(reader: JsonReader): BillingAddress {
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressLine1 = stringAdapter.fromJson(reader)
        1 -> addressLine2 = stringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader)
        3 -> state = stringAdapter.fromJson(reader)
        4 -> zipCode = stringAdapter.fromJson(reader)
        5 -> countryCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty checks are made, so an empty object {} yields a BillingAddress whose
    // fields are all null.
    return BillingAddress(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        state = state,
        zipCode = zipCode,
        countryCode = countryCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    stringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }
}

/*
 * Reads and writes BillingAddress as a JSON object, field by field. fromJson collects each known
 * key into a local, skips unknown keys, then builds the object once the closing brace is read,
 * failing if postal_code never appeared. toJson writes all five keys in a fixed order and
 * delegates the values to the two String adapters taken from the Moshi instance.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddress>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postal_code", "line1", "line2",
      "state", "city")

  private val postalCodeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "postalCode")

  /**
   * The four optional fields share this adapter; a JSON null is accepted and stored as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "line1")

  override fun fromJson(reader: JsonReader): BillingAddress {
    var postalCode: String? = null
    var line1: String? = null
    var line2: String? = null
    var state: String? = null
    var city: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for postal_code fails at once, unlike a missing key, which fails only
        // after the object ends; a repeated key keeps its last value.
        0 -> postalCode = postalCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
        1 -> line1 = stringAdapter.fromJson(reader)
        2 -> line2 = stringAdapter.fromJson(reader)
        3 -> state = stringAdapter.fromJson(reader)
        4 -> city = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingAddress(
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader),
        line1 = line1,
        line2 = line2,
        state = state,
        city = city
    )
  }

  override fun toJson(writer: JsonWriter, value: BillingAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postal_code")
    postalCodeAdapter.toJson(writer, value.postalCode)
    writer.name("line1")
    stringAdapter.toJson(writer, value.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value.line2)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("BillingAddress").append(')')
  }
}

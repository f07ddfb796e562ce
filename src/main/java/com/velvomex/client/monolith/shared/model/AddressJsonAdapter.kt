/*
 * Converts an Address to and from a JSON object with the keys street, street2, city, state and
 * postalCode. One String adapter serves the four required fields, and a second, nullable one
 * serves street2, so street2 is the only field that may be missing or null. Reading collects
 * values in any key order and skips unknown keys. It checks for missing required fields only after
 * endObject. Writing passes the five names to the writer in declaration order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  @Suppress("UNCHECKED_CAST")
  private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "city",
      "state", "postalCode")

  @Suppress("UNCHECKED_CAST")
  private val streetAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "street")

  @Suppress("UNCHECKED_CAST")
  private val street2Adapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "street2")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): Address {
    var street: String? = null
    var street2: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> street = streetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("street", "street", reader)
        // No null check here: an explicit JSON null and an absent key both leave street2 null.
        1 -> street2 = street2Adapter.fromJson(reader)
        // city, state and postalCode reuse streetAdapter, since each is a non-null String; only
        // the field name passed to unexpectedNull tells them apart in errors.
        2 -> city = streetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("city", "city", reader)
        3 -> state = streetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("state", "state", reader)
        4 -> postalCode = streetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postalCode", "postalCode", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        street2 = street2,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    streetAdapter.toJson(writer, value_.street)
    writer.name("street2")
    // A null street2 is still handed to the adapter after its name has been written, so how it
    // appears in the output depends on how the writer handles nulls.
    street2Adapter.toJson(writer, value_.street2)
    writer.name("city")
    streetAdapter.toJson(writer, value_.city)
    writer.name("state")
    streetAdapter.toJson(writer, value_.state)
    writer.name("postalCode")
    streetAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }

  /**
   * The capacity of 29 is 21 prefix characters, 7 for "Address" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Address").append(')')
  }
}

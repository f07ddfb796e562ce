/*
 * Converts CreateAddressResponse to and from a JSON object whose only required member,
 * "addresses", is an array of Address values. The list adapter is resolved once from Moshi for the
 * parameterized List<Address> type, and both directions send the array through it.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateAddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAddressResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val addressesAdapter: JsonAdapter<List<Address>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
      "addresses")

  public override fun fromJson(reader: JsonReader): CreateAddressResponse {
    reader.beginObject()
    var addresses: List<Address>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws at once, while an empty array is accepted and yields an
        // empty list. A missing member is reported only after the loop, at construction.
        0 -> addresses = addressesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addresses",
            "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAddressResponse(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }

  /**
   * Capacity 43 matches the label's length: 21 characters of prefix, 21 of type name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateAddressResponse").append(')')
  }
}

/*
 * Converts UpdateAddressRequest to and from a JSON object with the keys types and address. The
 * list adapter is obtained from Moshi for the parameterized type List<MismatchedAddressType>, so
 * converting each element falls to the adapter Moshi has for MismatchedAddressType. fromJson
 * requires both keys to be present and non-null, and toJson writes them in that order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateAddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAddressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("types", "address")

  /**
   * A parameterized type is needed because List::class alone loses the element type to erasure. An
   * empty JSON array is still accepted as a value.
   */
  private val listAdapter: JsonAdapter<List<MismatchedAddressType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MismatchedAddressType::class.java),
      emptySet(), "types")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  /**
   * 42 = 21 + 20 + 1 characters, the exact result length.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateAddressRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateAddressRequest {
    var types: List<MismatchedAddressType>? = null
    var address: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors for this key name the property types_ while quoting the JSON name types.
        0 -> types = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types",
            reader)

        1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateAddressRequest(
        types = types ?: throw Util.missingProperty("types_", "types", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateAddressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    listAdapter.toJson(writer, value_.types)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}

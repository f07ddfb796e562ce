/*
 * Converts an AddressChangeBody to and from a JSON object with the keys "address" and "verify",
 * and hands each value to an adapter that the given Moshi instance supplies. Reading accepts the
 * keys in any order and skips unknown ones. It builds the body only after the closing brace, so
 * both keys must be present with non-null values. Writing emits address, then verify.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressChangeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddressChangeBody>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must match the when branches.
   */
  @Suppress("UNCHECKED_CAST")
  private val options: JsonReader.Options = JsonReader.Options.of("address", "verify")

  @Suppress("UNCHECKED_CAST")
  private val addressAdapter: JsonAdapter<Address> =
      moshi.adapter<Address>(Address::class.java, emptySet(), "address")

  @Suppress("UNCHECKED_CAST")
  private val verifyAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "verify")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): AddressChangeBody {
    // Held as nullable so a missing key can be told apart from a value that was read; if a key
    // repeats, the later value overwrites the earlier one.
    var address: Address? = null
    var verify: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        1 -> verify = verifyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verify", "verify", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressChangeBody(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        verify = verify ?: throw Util.missingProperty("verify", "verify", reader)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: AddressChangeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("verify")
    verifyAdapter.toJson(writer, value_.verify)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 17 of
   * "AddressChangeBody" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("AddressChangeBody").append(')')
  }
}

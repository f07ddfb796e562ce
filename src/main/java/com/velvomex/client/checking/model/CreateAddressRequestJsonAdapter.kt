/*
 * Reads and writes a JSON object holding one required "address" member, converting between it and
 * CreateAddressRequest by handing the nested value to Moshi's Address adapter. fromJson matches
 * member names against a fixed options table and keeps the last address seen. It builds the result
 * only after the object is closed. toJson writes the single member under the same name.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateAddressRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAddressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  public override fun fromJson(reader: JsonReader): CreateAddressRequest {
    reader.beginObject()
    var address: Address? = null
    while (reader.hasNext()) {
      // selectName returns 0 for "address" and -1 for any other name, and an unknown name is
      // skipped along with its value.
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAddressRequest(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateAddressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateAddressRequest").append(')')
  }
}

/*
 * Reads and writes AddressChangeResponse as a JSON object, resolving keys through a fixed options
 * table and handing each value to an adapter obtained from Moshi once per adapter instance. The
 * two list adapters are requested with parameterized List types, so Moshi picks element adapters
 * for AddressError and AddressField. Parsing fills nullable locals in any key order and checks the
 * required fields only after the object closes. Writing emits address, errors and errorComponents
 * in that order.
 */
package com.velvomex.api.profile.address.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.profile.address.Address
import com.velvomex.api.profile.address.AddressError
import com.velvomex.api.profile.address.AddressField

public class AddressChangeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressChangeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "errors",
      "errorComponents")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val errorsAdapter: JsonAdapter<List<AddressError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressError::class.java),
      emptySet(), "errors")

  private val errorComponentsAdapter: JsonAdapter<List<AddressField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressField::class.java),
      emptySet(), "errorComponents")

  public override fun fromJson(reader: JsonReader): AddressChangeResponse {
    var address: Address? = null
    var errors: List<AddressError>? = null
    var errorComponents: List<AddressField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        // No null check here: an explicit null and a missing errorComponents key both leave the
        // property null.
        2 -> errorComponents = errorComponentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing address or errors throws missingProperty, which names both the Kotlin property and
    // the JSON key.
    return AddressChangeResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        errorComponents = errorComponents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddressChangeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.name("errorComponents")
    errorComponentsAdapter.toJson(writer, value_.errorComponents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddressChangeResponse").append(')') }
}
